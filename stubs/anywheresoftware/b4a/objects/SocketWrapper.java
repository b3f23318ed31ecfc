// Stand-in for the B4A runtime's network library: a UDP socket that sends packets.
package anywheresoftware.b4a.objects;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import anywheresoftware.b4a.BA;

public class SocketWrapper {
    public static class UDPSocket {
        private static final ExecutorService sender = Executors.newSingleThreadExecutor();
        private DatagramSocket socket;

        /** Binds the local port with SO_REUSEADDR, so a receiver on this machine can share it. */
        public void Initialize(BA ba, String eventName, int port, int receiveBufferSize) throws IOException {
            // eventName and receiveBufferSize are ignored, and this stub never receives. B4A's
            // UDPSocket listens and raises PacketArrived events unless the buffer size is 0.
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(port));
        }

        public boolean IsInitialized() {
            return socket != null;
        }

        public void Close() {
            if (socket != null)
                socket.close();
            socket = null;
        }

        /** Sends off the UI thread. */
        public void Send(final UDPPacket packet) {
            final DatagramSocket s = socket;
            sender.execute(() -> {
                try {
                    s.send(new DatagramPacket(packet.data, packet.data.length, InetAddress.getByName(packet.host), packet.port));
                } catch (IOException e) {
                    BA.LogInfo("UDP send failed: " + e);
                }
            });
        }

        public static class UDPPacket {
            private byte[] data;
            private String host;
            private int port;

            public void Initialize(byte[] data, String host, int port) {
                this.data = data;
                this.host = host;
                this.port = port;
            }
        }
    }
}
