/*
 * Debounces clicks across the whole app with one static timestamp that every caller shares, so an
 * accepted click anywhere blocks clicks everywhere until the window passes.
 */
package com.bellator.ljyh.tools;

public class ButtonUtils
{
    /**
     * Zero means no click has been accepted yet; only accepted clicks update it, so the window
     * runs from the last accepted click and not from the last attempt.
     */
    private static long lastClickTime = 0;
    private static long DIFF = 1500;

    public static boolean isFastDoubleClick()
    {
        return isFastDoubleClick(DIFF);
    }

    public static boolean isFastDoubleClick(long diff)
    {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // With diff 1500, clicks at 1000 ms and 2000 ms give timeD 1000, so the second is reported
        // as a double click and the timestamp stays at 1000; a click at 2600 ms is accepted.
        if (lastClickTime > 0 && timeD < diff)
        {
            return true;
        }
        lastClickTime = time;
        return false;

    }
}
