package ir.ixtevel.fandoq;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * About screen.
 */
public class Abu extends android.support.v7.app.e {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abu);
        f().a(new ColorDrawable(Color.parseColor("#ff5972dc")));
    }
}
