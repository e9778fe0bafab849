/*
 * Abstract base activity for the editor; onCreate only defers to AppCompatActivity.
 */
package app.editor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class EditorBaseActivity extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
