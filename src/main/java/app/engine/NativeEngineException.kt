package app.engine

/** The native engine's answer to a request it could not serve: its "nativeError" message. */
class NativeEngineException(message: String) : Exception(message)
