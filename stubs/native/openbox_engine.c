/* Stands in for libopenbox_engine: NativeClientEngine.invoke hands each request on to nativeengine.OpenBoxEngine.invoke. */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL
Java_com_norletor_app_NativeClientEngine_invoke(JNIEnv *env, jobject self, jbyteArray request) {
    jclass engine = (*env)->FindClass(env, "nativeengine/OpenBoxEngine");
    if (engine == NULL) {
        return NULL;
    }
    jmethodID invoke = (*env)->GetStaticMethodID(env, engine, "invoke", "([B)[B");
    if (invoke == NULL) {
        return NULL;
    }
    return (jbyteArray) (*env)->CallStaticObjectMethod(env, engine, invoke, request);
}
