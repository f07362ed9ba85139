/*
 * Tells image bytes from other data by their leading signature.
 */
package app.image

private val signatures = listOf(
    byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47), // PNG
    byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte()), // JPEG
    byteArrayOf(0x47, 0x49, 0x46, 0x38), // GIF
)

/** True for PNG, JPEG, GIF and WebP data. */
fun ByteArray.isImageData(): Boolean {
    if (signatures.any { sig -> size >= sig.size && sig.indices.all { this[it] == sig[it] } }) return true
    // WebP: "RIFF", four size bytes, "WEBP".
    return size >= 12 && String(this, 0, 4, Charsets.US_ASCII) == "RIFF" &&
        String(this, 8, 4, Charsets.US_ASCII) == "WEBP"
}
