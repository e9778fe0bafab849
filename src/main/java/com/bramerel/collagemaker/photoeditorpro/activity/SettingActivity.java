package com.bramerel.collagemaker.photoeditorpro.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.collagemaker.photoeditorpro.R;

/**
 * The settings screen that MainActivity's settings button opens: a title and a close button.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.tvClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
