/*
 * Stand-in for the app's native-lib JNI library. The real library hides the app's own strings;
 * this one decodes nothing and holds none of them: every getAll...()/getApCl() of SplashActivity
 * returns one setting, the base URL of the app's server, read from the environment variable
 * PIXEL_SERVER_URL (default http://127.0.0.1:8089/, the stand-in server in stubs/).
 */
#include <jni.h>
#include <stdlib.h>

static jstring base_url(JNIEnv *env) {
    const char *url = getenv("PIXEL_SERVER_URL");
    return (*env)->NewStringUTF(env, url && *url ? url : "http://127.0.0.1:8089/");
}

#define SETTING(name) \
    JNIEXPORT jstring JNICALL Java_com_movie_pixelcinema_activity_SplashActivity_##name( \
            JNIEnv *env, jobject self) { return base_url(env); }

SETTING(getAllBOMA)
SETTING(getAllBOMASEC)
SETTING(getAllEXET)
SETTING(getAllLSTOFLST)
SETTING(getAllLSTOOLTS)
SETTING(getAllMNANDSTC)
SETTING(getAllMSeXet)
SETTING(getAllMeXet)
SETTING(getAllOTCS)
SETTING(getAllTCSDS)
SETTING(getApCl)
