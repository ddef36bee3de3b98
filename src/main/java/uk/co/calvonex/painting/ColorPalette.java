package uk.co.calvonex.painting;

/**
 * Palette colours as "#RRGGBB" strings, grouped by hue in display order. There are 49 entries,
 * ending with neutrals from grey to white and black.
 */
public class ColorPalette {
    public static String colors[] = {
        //Red
        "#8B0000",
        "#FF0000",
        "#FA8072",
        //Pink and beige
        "#FFC0CB",
        "#FFDEAD",
        //Brown
        "#F4A460",
        "#D2691E",
        "#8B4513",
        //Purple and pink
        "#800080",
        "#C71585",
        "#FF1493",
        "#FF69B4",

        //Yellow and orange
        "#FFFF00",
        "#FFD700",
        "#FFA500",
        "#FF4500",
        //Violet and magenta
        "#4B0082",
        "#9400D3",
        "#FF00FF",
        "#EE82EE",
        //Khaki and olive
        "#F0E68C",
        "#BDB76B",
        "#808000",
        "#556B2F",

        //Slate and steel blue
        "#483D8B",
        "#6A5ACD",
        "#4682B4",
        "#B0C4DE",
        //Green
        "#98FB98",
        "#32CD32",
        "#228B22",
        "#006400",
        //Blue
        "#000080",
        "#0000FF",
        "#00BFFF",
        "#87CEEB",
        //Green and slate grey
        "#ADFF2F",
        "#00FF00",
        "#708090",
        "#2F4F4F",

        //Cyan
        "#008080",
        "#00CED1",
        "#00FFFF",
        "#7FFFD4",

        //Neutral
        "#808080",
        "#C0C0C0",
        "#DCDCDC",
        "#FFFFFF",
        "#000000",
    };
}
