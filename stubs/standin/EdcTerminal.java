// Stand-in for the EDC card terminal (a device, not to be had): a socket on the terminal's port 80 of a loopback address that
// answers its sale frames (STX, message, ETX, LRC) with an ACK and then the result frame, approved with a new code.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EdcTerminal {
    private static EdcTerminal running;
    private final ServerSocket server;
    /** The sale frames taken, as sent (the card side: what the cashier keyed in on the POS). */
    public final List<byte[]> received = new ArrayList<>();
    /** The approval codes given, in order. */
    public final List<String> approvals = new ArrayList<>();
    /** When above 0, the result frame goes out in two pieces, the second from this byte on. */
    public volatile int splitAt;

    private EdcTerminal() throws IOException {
        // Port 80 is the terminal's; each test JVM takes its own loopback address (127.0.0.0/8) for it, so that
        // runs side by side on one machine don't meet.
        java.util.Random random = new java.util.Random();
        ServerSocket socket = null;
        for (int tries = 1; socket == null; tries++) {
            byte[] address = {127, 80, (byte) random.nextInt(256), (byte) (1 + random.nextInt(254))};
            try {
                socket = new ServerSocket(80, 5, InetAddress.getByAddress(address));
            } catch (java.net.BindException e) {
                if (tries == 20) throw e;
            }
        }
        server = socket;
        Thread thread = new Thread(this::serve, "edc-terminal");
        thread.setDaemon(true);
        thread.start();
    }

    /** The terminal's address, for the app's IPAddress setting. */
    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    /** The terminal, on port 80 of a loopback address of its own (host()). */
    public static synchronized EdcTerminal start() throws IOException {
        if (running == null) {
            running = new EdcTerminal();
        }
        return running;
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                byte[] buffer = new byte[512];
                InputStream in = socket.getInputStream();
                int length = in.read(buffer);
                byte[] frame = Arrays.copyOf(buffer, Math.max(length, 0));
                OutputStream out = socket.getOutputStream();
                if (length < 6 || frame[0] != 2 || frame[length - 2] != 3 || lrc(frame, 1, length - 1) != frame[length - 1]) {
                    out.write(0x15);
                    continue;
                }
                synchronized (this) {
                    received.add(frame);
                }
                out.write(0x06);
                out.flush();
                // The card is read and the sale authorized before the result frame comes, as a separate read.
                Thread.sleep(300);
                String approval = String.format("%06d", 100000 + received.size());
                synchronized (this) {
                    approvals.add(approval);
                }
                byte[] answer = frame.clone();
                System.arraycopy("00".getBytes(), 0, answer, 53, 2);
                System.arraycopy(approval.getBytes(), 0, answer, 67, 6);
                answer[length - 1] = lrc(answer, 1, length - 1);
                int split = splitAt > 0 ? splitAt : answer.length;
                out.write(answer, 0, split);
                out.flush();
                Thread.sleep(100);
                out.write(answer, split, answer.length - split);
                out.flush();
            } catch (IOException | InterruptedException e) {
                // a dropped connection: the next sale opens a new one
            }
        }
    }

    private static byte lrc(byte[] bytes, int from, int to) {
        int lrc = 0;
        for (int i = from; i < to; i++) {
            lrc ^= bytes[i] & 0xFF;
        }
        return (byte) lrc;
    }
}
