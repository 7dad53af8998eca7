package app.voice

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes a played announcement's voice file (voice.FileDeleteJob's work without its frame), off the main thread. */
class FileDeleteJobHelper(private val file: File) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { file.delete() }
    }
}
