package app.editor;

import android.os.Bundle;

import b.b.k.n;

public abstract class EditorBaseActivity extends n {
	/**
	 * Only calls through to the superclass onCreate.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
