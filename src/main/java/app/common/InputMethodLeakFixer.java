/*
 * Uses reflection to set the InputMethodManager's mLastSrvView field to null, dropping the view it
 * still references so that view's context can be freed. The Field is looked up once and cached in
 * a static. lookupEnabled lets later calls return at once.
 */
package app.common;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

//解决输入法异常bug

public class InputMethodLeakFixer
{
    /**
     * Cached across calls, so getDeclaredField runs only until it first succeeds.
     */
    public static Field inputViewField;

    public static boolean lookupEnabled = true;

    public static void fixLeak(Context context)
    {
        if (!lookupEnabled)
        {
            return;
        }

        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (im == null)
        {
            return;
        }

        String[] inputViews = new String[] {"mLastSrvView"};

        for (String inputView : inputViews)
        {
            try
            {
                // A missing field throws NoSuchFieldException, which the catch below prints. The
                // cache then stays null and the lookup is tried again on the next call.
                if (inputViewField == null)
                    inputViewField = im.getClass().getDeclaredField(inputView);

                if (inputViewField == null)
                    lookupEnabled = false;

                if (inputViewField != null)
                {
                    // setAccessible is required to write a non-public framework field.
                    inputViewField.setAccessible(true);
                    inputViewField.set(im, null);
                }
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
        }
    }
}
