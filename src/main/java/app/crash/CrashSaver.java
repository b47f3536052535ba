/*
 * Turns a Throwable into text and records it in the app log and in the ad debug log. The stack
 * traces are printed into an in-memory StringWriter and read back as one string. If printing
 * fails, an empty string is recorded instead. Both writers are closed in finally. Writing happens
 * after that, so it runs on both the success and the failure path.
 */
package app.crash;

import android.content.Context;

import app.ad.base.common.util.AdLog;
import app.kit.util.log.output.AppLog;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashSaver
{
  public static final void saveCrashLog(Context context, Throwable throwable, boolean isFatal)
  {
    StringWriter stringWriter = null;
    PrintWriter printWriter = null;
    String crashLog;
    try
    {
      stringWriter = new StringWriter();
      printWriter = new PrintWriter(stringWriter);
      // A null throwable throws a NullPointerException here, which the catch below turns into an
      // empty log.
      throwable.printStackTrace(printWriter);
      // Also print the stack trace of every cause in the chain
      for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause())
      {
        cause.printStackTrace(printWriter);
      }
      crashLog = stringWriter.toString();
    }
    catch (Exception e)
    {
      AdLog.e(e);
      AdLog.d("CrashSaver catch: " + e.toString());
      // The empty string is still passed to AppLog.write and AdLog.d below.
      crashLog = "";
    }
    finally
    {
      if (stringWriter != null)
      {
        // close() on a StringWriter declares IOException, so it needs its own try.
        try
        {
          stringWriter.close();
        }
        catch (IOException e)
        {
          AdLog.e(e);
          AdLog.d("CrashSaver finally: " + e.toString());
        }
      }
      // The null checks matter only if a constructor above threw before the variable was assigned.
      if (printWriter != null)
      {
        printWriter.close();
      }
    }
    AppLog.write(crashLog);
    AdLog.d("CrashSaver: " + crashLog);
  }
}
