/* 替身：cocos2d-x 引擎与游戏的原生库 libcocos2dcpp。
 * 实现 Java 声明的 native 方法，把收到的内容写到 android.util.Log（tag cocos2dcpp），看得到什么到了游戏里。 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *text)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}

static const char *chars(JNIEnv *env, jstring s, char *buf, size_t size)
{
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	snprintf(buf, size, "%s", c);
	(*env)->ReleaseStringUTFChars(env, s, c);
	return buf;
}

#define TEXT(...) char a[512], b[512], text[1100]; snprintf(text, sizeof text, __VA_ARGS__); say(env, text)

JNIEXPORT void JNICALL Java_com_torronix_Sheldon_Sheldon_onOpenWithURL(JNIEnv *env, jclass cls, jstring uri)
{
	TEXT("onOpenWithURL %s", chars(env, uri, a, sizeof a));
}

JNIEXPORT void JNICALL Java_com_torronix_Sheldon_SheldonIAPHelperMi_InitIAP(JNIEnv *env, jclass cls)
{
	say(env, "InitIAP");
}

JNIEXPORT void JNICALL Java_com_torronix_Sheldon_SheldonIAPHelperMi_PurchaseResultNative(JNIEnv *env, jclass cls, jstring sku, jboolean success, jboolean cancelled)
{
	TEXT("PurchaseResultNative %s %d %d", chars(env, sku, a, sizeof a), success, cancelled);
}

JNIEXPORT void JNICALL Java_com_torronix_Sheldon_SheldonIAPHelperMi_IAPVerifyNative(JNIEnv *env, jclass cls, jstring platform, jstring purchase)
{
	TEXT("IAPVerifyNative %s %s", chars(env, platform, a, sizeof a), chars(env, purchase, b, sizeof b));
}

JNIEXPORT void JNICALL Java_com_torronix_Sheldon_SheldonIAPHelperMi_GetIAPFinishedNative(JNIEnv *env, jclass cls, jstring err)
{
	TEXT("GetIAPFinishedNative %s", chars(env, err, a, sizeof a));
}

JNIEXPORT void JNICALL Java_com_torronix_Sheldon_WXHelper_WXRespNative(JNIEnv *env, jclass cls, jint errCode)
{
	TEXT("WXRespNative %d", errCode);
}

JNIEXPORT void JNICALL Java_com_torronix_Sheldon_TencentHelper_QQResultNative(JNIEnv *env, jclass cls, jboolean success, jboolean cancelled, jint errCode)
{
	TEXT("QQResultNative %d %d %d", success, cancelled, errCode);
}
