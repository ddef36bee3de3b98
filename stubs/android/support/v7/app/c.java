// Stand-in under the support library's short name: AppCompatActivity (appcompat-v7 28.0.0).
package android.support.v7.app;

public class c extends AppCompatActivity {
}
