package app.editor.util;

/** Receives the result of a background step of the image-edit screen. */
public interface ResultListener {
	void onResult(Object result);
}
