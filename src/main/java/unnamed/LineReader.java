package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * A buffered reader that allows to read lines as strings.
 */
public final class LineReader implements Closeable {

    public final FileInputStream inputStream;
    public final Charset charset;

    public byte[] buffer;
    public int position;
    public int limit;

    /**
     * A null charset throws NullPointerException. Any charset other than UTF-8 is reported and
     * also throws NullPointerException.
     */
    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) throw new NullPointerException();
        if (!charset.equals(CharsetConstants.UTF_8)) {
            com.appodeal.ads.o1.h("Unsupported encoding");
            throw new NullPointerException();
        }
        this.inputStream = inputStream;
        this.charset = charset;
        // The read buffer is 0x2000 = 8192 bytes.
        buffer = new byte[0x2000];
    }

    /**
     * Returns the next line as string.
     *
     * @return The next line.
     * @throws IOException If an error occurs.
     */
    public final String readLine() throws IOException {
        // Both readLine and close lock on the stream, so a close cannot happen in the middle of a
        // read.
        synchronized (inputStream) {
            byte[] buffer = this.buffer;
            // The buffer is null only after close.
            if (buffer == null) throw new IOException("LineReader is closed");

            int limit = this.limit;
            int position = this.position;

            //refill the buffer when all of its bytes were consumed
            if (position >= limit) {
                //read data into the buffer
                limit = inputStream.read(buffer, 0, buffer.length);
                // End of stream always throws EOFException and never returns null. A final line
                // that has no '\n' is never returned.
                if (limit == -1) throw new EOFException();
                this.position = position = 0;
                this.limit = limit;
            }

            for (int i = position; i != limit; i++) {
                if (buffer[i] == '\n') {
                    //line feed found, check if it has a carriage return
                    int end = (i != position && buffer[i - 1] == '\r') ? (i - 1) : i;

                    //prepare the string line
                    String line = new String(buffer, position, end - position, charset.name());
                    this.position = i + 1;
                    return line;
                }
            }

            //line feed is not located inside the current buffer
            //copy received bytes to line buffer to store bytes until new data received
            LineBuffer lineBuffer = new LineBuffer(this, this.limit - position + 80);

            do {
                //writes bytes to the buffer while a line feed not found
                lineBuffer.write(this.buffer, this.position, this.limit - this.position);
                // The buffer is marked consumed before reading. If read throws, the next call
                // refills the buffer instead of rereading bytes already copied.
                this.limit = -1;

                //read data into the buffer
                limit = inputStream.read(this.buffer, 0, this.buffer.length);
                if (limit == -1) throw new EOFException();
                this.position = position = 0;
                this.limit = limit;

                //check whether there is a line feed inside read buffer
                for (int i = position; i != this.limit; i++) {
                    if (this.buffer[i] == '\n') {
                        //line feed found, prepare a result string
                        if (i != position) {
                            //buffer is not empty, write the read bytes to buffer
                            lineBuffer.write(this.buffer, position, i - position);
                        }
                        // Bytes after the '\n' stay in the buffer for the next call.
                        this.position = i + 1;
                        return lineBuffer.toString();
                    }
                }
            } while (true);
        }
    }

    /**
     * Frees resources and closes the reader.
     */
    @Override
    public final void close() throws IOException {
        synchronized (inputStream) {
            // A second close does nothing.
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }

}
