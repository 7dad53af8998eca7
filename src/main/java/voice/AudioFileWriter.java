/*
 * A coroutine body that copies an InputStream into a new .mp3 file in the store's directory and
 * returns that File. The file name comes from a static counter on AudioFileStore, which is raised
 * before it is used. The output stream is closed whether the copy succeeds or fails. Any failure,
 * checked or not, is rethrown without being wrapped.
 */
package voice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuations.Continuation2;
import files.AudioFileStore;
import app.mapping.MapperKt;
import app.tasks.ComposeHelpers;
import streams.DurationUtils;
import core.Unit;

public final class AudioFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioFileStore holder;
    public final InputStream stream;

    public AudioFileWriter(AudioFileStore audioFileStore, InputStream inputStream, Continuation2 continuation2) {
        super(2, continuation2);
        this.holder = audioFileStore;
        this.stream = inputStream;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AudioFileWriter(this.holder, this.stream, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioFileWriter) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            MapperKt.throwIfFailed(obj);
            // The result of mkdirs is ignored. If the directory can't be made, the error shows up
            // when the FileOutputStream fails to open.
            File file = (File) this.holder.directory;
            file.mkdirs();
            // This is a pre-increment. If fileCounter is 4, the file is 5.mp3 and the counter is
            // left at 5. An existing file with that name is truncated by FileOutputStream.
            File file2 = new File(file, String.valueOf(++AudioFileStore.fileCounter) + ".mp3");
            InputStream inputStream = this.stream;
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // If the copy throws, the output is closed with th passed along, and then th is
            // rethrown. Only the output stream is closed here; inputStream is left open.
            try {
                DurationUtils.copyTo(inputStream, fileOutputStream);
            } catch (Throwable th) {
                ComposeHelpers.closeWithSuppressed(fileOutputStream, th);
                throw th;
            }
            // On the normal path, the output is closed with no pending error before the file is
            // returned.
            ComposeHelpers.closeWithSuppressed(fileOutputStream, null);
            return file2;
        } catch (Throwable th) {
            // Lets a checked IOException from opening or copying leave invokeSuspend, even though
            // the method declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The method never returns normally.
        throw (T) thrown;
    }
}
