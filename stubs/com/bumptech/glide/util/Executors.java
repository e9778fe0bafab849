// Stand-in for the image-loading library's executors (outside library): only the members this app calls.
package com.bumptech.glide.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executors a request delivers its result on. */
public final class Executors {
    static final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs on the main thread: at once when already there, else posted to it. */
    public static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                handler.post(command);
            }
        }
    };
}
