/* Stands in for the kernel's gomobile library libgojni: each native of kernel.obclient.Obclient is handed on to gokernel.ObclientCalls. */
#include <jni.h>

#define OB(name) Java_com_norletor_app_kernel_obclient_Obclient_##name
#define PROTECTOR "Lcom/norletor/app/kernel/obclient/SocketProtector;"

static jclass calls(JNIEnv *env) {
    return (*env)->FindClass(env, "gokernel/ObclientCalls");
}

static jmethodID method(JNIEnv *env, jclass cls, const char *name, const char *sig) {
    return cls == NULL ? NULL : (*env)->GetStaticMethodID(env, cls, name, sig);
}

#define CALL(kind, fail, name, sig, ...) \
    jclass cls = calls(env); \
    jmethodID m = method(env, cls, name, sig); \
    if (m == NULL) return fail; \
    return (*env)->CallStatic##kind##Method(env, cls, m, ##__VA_ARGS__)

#define CALL_VOID(name, sig, ...) \
    jclass cls = calls(env); \
    jmethodID m = method(env, cls, name, sig); \
    if (m == NULL) return; \
    (*env)->CallStaticVoidMethod(env, cls, m, ##__VA_ARGS__)

JNIEXPORT jstring JNICALL OB(engineCall)(JNIEnv *env, jclass c, jstring request) {
    CALL(Object, NULL, "engineCall", "(Ljava/lang/String;)Ljava/lang/String;", request);
}

JNIEXPORT jint JNICALL OB(probeLatency)(JNIEnv *env, jclass c, jstring node, jstring dns, jobject protector) {
    CALL(Int, 0, "probeLatency", "(Ljava/lang/String;Ljava/lang/String;" PROTECTOR ")I", node, dns, protector);
}

JNIEXPORT jint JNICALL OB(probeLatencyWithURL)(JNIEnv *env, jclass c, jstring node, jstring dns, jstring url, jint timeoutMs, jstring altURLs, jobject protector) {
    CALL(Int, 0, "probeLatencyWithURL", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;" PROTECTOR ")I", node, dns, url, timeoutMs, altURLs, protector);
}

JNIEXPORT jint JNICALL OB(protocolVersion)(JNIEnv *env, jclass c) {
    CALL(Int, 0, "protocolVersion", "()I");
}

JNIEXPORT jlong JNICALL OB(setMemoryLimit)(JNIEnv *env, jclass c, jlong number) {
    CALL(Long, 0, "setMemoryLimit", "(J)J", number);
}

JNIEXPORT jlong JNICALL OB(setGCPercent)(JNIEnv *env, jclass c, jlong number) {
    CALL(Long, 0, "setGCPercent", "(J)J", number);
}

JNIEXPORT void JNICALL OB(freeOSMemory)(JNIEnv *env, jclass c) {
    CALL_VOID("freeOSMemory", "()V");
}

JNIEXPORT jstring JNICALL OB(memStats)(JNIEnv *env, jclass c) {
    CALL(Object, NULL, "memStats", "()Ljava/lang/String;");
}

JNIEXPORT void JNICALL OB(writeHeapProfile)(JNIEnv *env, jclass c, jstring path) {
    CALL_VOID("writeHeapProfile", "(Ljava/lang/String;)V", path);
}

JNIEXPORT void JNICALL OB(writeGoroutineProfile)(JNIEnv *env, jclass c, jstring path) {
    CALL_VOID("writeGoroutineProfile", "(Ljava/lang/String;)V", path);
}

JNIEXPORT jstring JNICALL OB(parseShareLink)(JNIEnv *env, jclass c, jstring link) {
    CALL(Object, NULL, "parseShareLink", "(Ljava/lang/String;)Ljava/lang/String;", link);
}

JNIEXPORT jstring JNICALL OB(buildFullConfig)(JNIEnv *env, jclass c, jstring input) {
    CALL(Object, NULL, "buildFullConfig", "(Ljava/lang/String;)Ljava/lang/String;", input);
}

JNIEXPORT jstring JNICALL OB(buildShareConfig)(JNIEnv *env, jclass c, jstring input) {
    CALL(Object, NULL, "buildShareConfig", "(Ljava/lang/String;)Ljava/lang/String;", input);
}

JNIEXPORT jstring JNICALL OB(skipFailedNode)(JNIEnv *env, jclass c, jstring config, jstring node) {
    CALL(Object, NULL, "skipFailedNode", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", config, node);
}

JNIEXPORT jstring JNICALL OB(predictRoute)(JNIEnv *env, jclass c, jstring query) {
    CALL(Object, NULL, "predictRoute", "(Ljava/lang/String;)Ljava/lang/String;", query);
}

JNIEXPORT jstring JNICALL OB(predictRouteLive)(JNIEnv *env, jclass c, jobject server, jstring query) {
    CALL(Object, NULL, "predictRouteLive", "(Lcom/norletor/app/kernel/libbox/CommandServer;Ljava/lang/String;)Ljava/lang/String;", server, query);
}

JNIEXPORT void JNICALL OB(startGoogleCnRewrite)(JNIEnv *env, jclass c, jint first, jint second) {
    CALL_VOID("startGoogleCnRewrite", "(II)V", first, second);
}

JNIEXPORT void JNICALL OB(stopGoogleCnRewrite)(JNIEnv *env, jclass c) {
    CALL_VOID("stopGoogleCnRewrite", "()V");
}

JNIEXPORT void JNICALL OB(applyGoogleCnRewrite)(JNIEnv *env, jclass c, jstring value) {
    CALL_VOID("applyGoogleCnRewrite", "(Ljava/lang/String;)V", value);
}

JNIEXPORT void JNICALL OB(decompileRuleSet)(JNIEnv *env, jclass c, jbyteArray data, jstring output) {
    CALL_VOID("decompileRuleSet", "([BLjava/lang/String;)V", data, output);
}

JNIEXPORT jstring JNICALL OB(flipFlagContent)(JNIEnv *env, jclass c, jboolean enabled) {
    CALL(Object, NULL, "flipFlagContent", "(Z)Ljava/lang/String;", enabled);
}

JNIEXPORT jint JNICALL OB(nodeHandshake)(JNIEnv *env, jclass c, jstring node, jstring dns, jobject protector) {
    CALL(Int, 0, "nodeHandshake", "(Ljava/lang/String;Ljava/lang/String;" PROTECTOR ")I", node, dns, protector);
}

JNIEXPORT void JNICALL OB(_1init)(JNIEnv *env, jclass c) {
    CALL_VOID("init", "()V");
}

JNIEXPORT jboolean JNICALL OB(00024proxySocketProtector_protect)(JNIEnv *env, jobject self, jint fd) {
    jclass owner = (*env)->GetObjectClass(env, self);
    jfieldID refnum = (*env)->GetFieldID(env, owner, "refnum", "I");
    if (refnum == NULL) return JNI_FALSE;
    jint ref = (*env)->GetIntField(env, self, refnum);
    CALL(Boolean, JNI_FALSE, "protect", "(II)Z", ref, fd);
}
