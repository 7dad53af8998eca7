// Stands in for the navigation SDK's voice file store (not served on Maven Central): the directory
// announcement files go to and the counter that numbers them, as voice.AudioFileWriter reads them;
// write copies a stream into the next numbered .mp3 file there, as AudioFileWriter's body does.
package files

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class AudioFileStore(@JvmField val directory: File) {
    fun write(input: InputStream): File {
        directory.mkdirs()
        val file = File(directory, "${++fileCounter}.mp3")
        FileOutputStream(file).use { input.copyTo(it) }
        return file
    }

    companion object {
        @JvmField
        var fileCounter: Int = 0
    }
}
