/*
 * Writes each log call to Android logcat through android.util.Log and then repeats it on a second
 * ILogcat, the file sink, when one has been set with setFileLogImpl. Calls whose tag or message is
 * null are dropped before either sink sees them, and the two tag-and-throwable overloads check
 * only the tag. VscLog.Impl creates the instance that VscLog's level methods pass their calls to.
 */
package com.xxx.voice.social.common.im.core.util.log;

import android.util.Log;

class SysLogImpl implements ILogcat
{
    /**
     * Null until setFileLogImpl is called; while null, output goes to logcat only.
     */
    ILogcat fileLogImpl;

    @Override
    public void v(String tag, String msg)
    {
        // The null check runs before both writes, so a rejected call leaves nothing in logcat or
        // in the file.
        if (tag == null || msg == null)
            return;
        Log.v(tag, msg);
        if (fileLogImpl != null)
        {
            fileLogImpl.v(tag, msg);
        }
    }

    @Override
    public void v(String tag, String msg, Throwable tr)
    {
        if (tag == null || msg == null)
            return;
        Log.v(tag, msg, tr);
        if (fileLogImpl != null)
        {
            fileLogImpl.v(tag, msg, tr);
        }
    }

    @Override
    public void d(String tag, String msg)
    {
        if (tag == null || msg == null)
            return;
        Log.d(tag, msg);

        if (fileLogImpl != null)
        {
            fileLogImpl.d(tag, msg);
        }
    }

    @Override
    public void d(String tag, String msg, Throwable tr)
    {
        if (tag == null || msg == null)
            return;
        Log.d(tag, msg, tr);

        if (fileLogImpl != null)
        {
            fileLogImpl.d(tag, msg, tr);
        }
    }

    @Override
    public void i(String tag, String msg)
    {
        if (tag == null || msg == null)
            return;
        Log.i(tag, msg);

        if (fileLogImpl != null)
        {
            fileLogImpl.i(tag, msg);
        }
    }

    @Override
    public void i(String tag, String msg, Throwable tr)
    {
        if (tag == null || msg == null)
            return;
        Log.i(tag, msg, tr);

        if (fileLogImpl != null)
        {
            fileLogImpl.i(tag, msg, tr);
        }
    }

    @Override
    public void w(String tag, String msg)
    {
        if (tag == null || msg == null)
            return;
        Log.w(tag, msg);

        if (fileLogImpl != null)
        {
            fileLogImpl.w(tag, msg);
        }
    }

    @Override
    public void w(String tag, String msg, Throwable tr)
    {
        if (tag == null || msg == null)
            return;
        Log.w(tag, msg, tr);

        if (fileLogImpl != null)
        {
            fileLogImpl.w(tag, msg, tr);
        }
    }

    @Override
    public void w(String tag, Throwable tr)
    {
        if (tag == null)
            return;
        // Log.w has a tag-and-throwable overload, so the throwable is passed on as is here, unlike
        // in e(tag, tr) below.
        Log.w(tag, tr);

        if (fileLogImpl != null)
        {
            fileLogImpl.w(tag, tr);
        }
    }

    @Override
    public void e(String tag, String msg)
    {
        if (tag == null || msg == null)
            return;
        Log.e(tag, msg);

        if (fileLogImpl != null)
        {
            fileLogImpl.e(tag, msg);
        }
    }

    @Override
    public void e(String tag, String msg, Throwable tr)
    {
        if (tag == null || msg == null)
            return;
        Log.e(tag, msg, tr);

        if (fileLogImpl != null)
        {
            fileLogImpl.e(tag, msg, tr);
        }
    }

    @Override
    public void e(String tag, Throwable tr)
    {
        if (tag == null)
            return;
        // Log.e has no tag-and-throwable overload, so the trace is rendered to text; a null
        // throwable gives an empty string.
        Log.e(tag, Log.getStackTraceString(tr));

        if (fileLogImpl != null)
        {
            // The file sink gets the rendered trace through its message overload, not the
            // throwable object.
            fileLogImpl.e(tag, Log.getStackTraceString(tr));
        }
    }

    /**
     * Replaces any earlier sink; passing null stops forwarding.
     */
    public void setFileLogImpl(ILogcat impl)
    {
        fileLogImpl = impl;
    }
}
