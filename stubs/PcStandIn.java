// Stand-in for the PC-side program (a host, not rebuilt here): it only prints each packet the app
// sends, a line each, instead of turning it into key presses and mouse moves.
// Run: java stubs/PcStandIn.java [port]   (the port defaults to main._serverport, 7777)

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PcStandIn {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7777;
        try (DatagramSocket socket = new DatagramSocket(null)) {
            socket.setReuseAddress(true); // the app's socket on this machine binds the same port
            socket.bind(new InetSocketAddress("127.0.0.1", port));
            System.out.println("listening on 127.0.0.1:" + port);
            DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
            while (true) {
                socket.receive(packet);
                System.out.println(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
            }
        }
    }
}
