/*
 * Forwards writes, flushes and closes to a wrapped sink, turning any IOException into a hasErrors
 * flag plus a call to onException instead of a thrown error. Once a failure has been seen, writes
 * consume their bytes without forwarding them, so callers see every write succeed.
 */
package app.diskcache;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;
import app.ui.callback.ErrorCallback;

import java.io.IOException;

public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrors;
    public final ErrorCallback onException;

    public FaultHidingSink(Sink sink, ErrorCallback onException) {
        super(sink);
        this.onException = onException;
    }

    public final void close() {
        try {
            super.close();
        } catch (IOException boiYummy) {
            this.hasErrors = true;
            this.onException.invoke(boiYummy);
        }
    }

    public final void flush() {
        try {
            super.flush();
        } catch (IOException boiYummy) {
            this.hasErrors = true;
            this.onException.invoke(boiYummy);
        }
    }

    public final void write(Buffer buffer, long byteCount) throws java.io.EOFException {
        if (this.hasErrors) {
            // Skipping still drains the source buffer, just as a successful write would have
            // consumed it.
            buffer.skip(byteCount);
        } else {
            try {
                super.write(buffer, byteCount);
            } catch (IOException boiYummy) {
                this.hasErrors = true;
                this.onException.invoke(boiYummy);
            }
        }
    }
}
