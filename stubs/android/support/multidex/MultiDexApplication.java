// 替身：support 库的 MultiDexApplication，这里不需要拆分 dex
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
