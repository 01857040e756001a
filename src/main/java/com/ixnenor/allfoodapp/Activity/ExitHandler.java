package com.ixnenor.allfoodapp.Activity;

/**
 * Hook that GameActivity and WebViewActivity call when Back leaves them.
 */
public class ExitHandler {

    public static void onExit() {
    }
}
