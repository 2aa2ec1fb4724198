/*
 * Static debug logger: each call goes to one Android Log level under a fixed tag and, when file
 * logging is on, is also appended as a timestamped line to a text file in external storage.
 * Nothing is output unless debugEnabled is true, and all settings are mutable public statics
 * shared by every caller.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志工具类
 */
public class FileLogger {

    public static Boolean debugEnabled = false;            //是否输出日志
    /**
     * Copied once when the class loads, so changing debugEnabled later leaves this flag unchanged.
     */
    public static Boolean fileLogEnabled = debugEnabled;       //是否写入文件
    public static String logDir = Environment.getExternalStorageDirectory().toString();      //日志目录
    public static int fileLogCount = 0;
    public static String logFileName = "oil.txt";       //输出文件名
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");       //时间格式
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Level filter for log: 'v' lets each message print at its own priority, while 'e', for
     * example, prints errors as errors and sends every other level to Log.v.
     */
    public static char logLevel = 'v';        //日志级别
    private static final String TAG = "mylog";

    /**
     * 默认日志级别
     */
    public static void logDebugObject(Object object) {
        // Calling toString directly means a null object throws here.
        log(object.toString(), 'd');
    }

    public static void logDebug(String msg) {
        log(msg, 'd');
    }

    /**
     * 日志输出方法
     */
    public static void log(String msg, char level) {
        if (debugEnabled) {
            if ('e' == level && ('e' == logLevel || 'v' == logLevel)) {
                Log.e(TAG, msg);
            } else if ('w' == level && ('w' == logLevel || 'v' == logLevel)) {
                Log.w(TAG, msg);
            } else if ('d' == level && ('d' == logLevel || 'v' == logLevel)) {
                Log.d(TAG, msg);
            } else if ('i' == level && ('d' == logLevel || 'v' == logLevel)) {
                Log.i(TAG, msg);
            } else {
                Log.v(TAG, msg);
            }
            if (fileLogEnabled) {
                writeLogFile(String.valueOf(level), msg);
            }
        }
    }

    /**
     * 写入文本文件
     */
    public static void writeLogFile(String level, String msg) {
        Date date = new Date();
        dateFormat.format(date);
        String timeStr = timeFormat.format(date);
        // Each line is the time, level, tag and message separated by four spaces, e.g. "<time>
        // d    mylog    hello".
        String log = timeStr + "    " + level + "    " + TAG + "    " + msg;
        File file = new File(logDir, logFileName);
        try {
            Runtime.getRuntime().exec("chmod 777 " + file.getAbsolutePath()).waitFor();
            try (FileWriter fileWriter = new FileWriter(file, true);//后面这个参数代表是不是要接上文件中原来的数据，不进行覆盖
                 BufferedWriter bufWriter = new BufferedWriter(fileWriter)) {
                bufWriter.write(log);
                bufWriter.newLine();
            }
        } catch (IOException e) {
            // I/O and interrupt failures are only printed, not passed to the caller.
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
