package sdk.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

public final class ProcessUtils {
    public static boolean isMainProcess(Context context) {
        String processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        if (TextUtils.isEmpty(processName)) {
            try {
                Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader()).getDeclaredMethod("currentProcessName");
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(null);
                processName = invoke instanceof String ? (String) invoke : null;
            } catch (Throwable th) {
                th.printStackTrace();
                processName = null;
            }
            if (TextUtils.isEmpty(processName)) {
                String cmdline = null;
                if (context != null) {
                    int myPid = android.os.Process.myPid();
                    try {
                        String readLine;
                        try (BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"))) {
                            readLine = bufferedReader.readLine().replace('\u0000', ' ').trim();
                        }
                        cmdline = readLine;
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                processName = cmdline;
            }
        }
        return context.getPackageName().equals(processName);
    }
}
