/*
 * run switches on kind and casts target to the type that kind needs, so a target of another type
 * throws ClassCastException. Unknown kinds return without doing anything.
 */
package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.album.AddToAlbumActivity;
import com.velveza.aifoto.plus.folder.FolderListActivity;
import com.velveza.libraryasustorscroller.VelvezaScroller;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * The posted and delayed small tasks of several screens, one class with several roles, picked
 * by kind (Runnable lambdas):
 * 1 AddToAlbumActivity: load the covers of the albums on screen once the list is laid out;
 * 4 VelvezaScroller: hide the scroll handle (posted 2 s after scrolling stopped);
 * 8 MultiRoleHandler kind 16: ask once more for the progress of the polled process;
 * (FastScroller posts kind 11, its thumb fade-out: RecyclerView's FastScroller hide(500); this
 * class has no kind 11.)
 * 13 FolderListActivity: load the covers of the folders on screen once the grid is laid out;
 * 17 AnimatedBitmapDrawable: redraw the current frame;
 * 22 MultiRoleHandler.wakeDevice: send the Wake-on-LAN magic packets (on its own thread).
 */
public final class InvalidateTask implements Runnable {
    public final int kind;
    public final Object target;

    public InvalidateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                AddToAlbumActivity activity = (AddToAlbumActivity) this.target;
                // The list and the layout manager are read from the activity when the task runs,
                // so they reflect the layout at that moment.
                AlbumRepository.getInstance().loadVisibleCovers(activity.albumAdapter.albums, activity.layoutManager, activity.albumAdapter);
                return;
            }
            case 4:
                ((VelvezaScroller) this.target).setVisibility(View.INVISIBLE);
                return;
            case 8: {
                MultiRoleHandler handler = (MultiRoleHandler) this.target;
                ProgressPoller poller = (ProgressPoller) handler.target;
                poller.query.invoke(handler);
                return;
            }
            case 13: {
                FolderListActivity activity = (FolderListActivity) this.target;
                FolderCoverLoader.refresh(activity.adapter.items, activity.layoutManager, activity.adapter);
                return;
            }
            case 17:
                ((AnimatedBitmapDrawable) this.target).invalidateSelf();
                return;
            case 22:
                wakeOnLan((byte[][]) this.target);
                return;
            default:
                return;
        }
    }

    /**
     * A magic packet per address: six 0xFF bytes, then the address 16 times, sent as a UDP
     * broadcast to port 9 (the setting velveza.wol.address, a system property "host:port", sends it
     * elsewhere, e.g. to a listener on this machine). A failed send is logged and the next address
     * is tried.
     */
    private static void wakeOnLan(byte[][] addresses) {
        // split(":") gives the host at index 0 and the port at index 1; the port is parsed as a
        // decimal int.
        String[] target = System.getProperty("velveza.wol.address", "255.255.255.255:9").split(":");
        for (byte[] mac : addresses) {
            // For a 6-byte address the packet is 6 + 16 * 6 = 102 bytes.
            byte[] packet = new byte[6 + 16 * mac.length];
            for (int i = 0; i < 6; i++) {
                packet[i] = (byte) 0xFF;
            }
            // For a 6-byte address the copies start at 6, 12, ..., 96: exactly sixteen copies,
            // ending at the last byte of the packet.
            for (int i = 6; i < packet.length; i += mac.length) {
                System.arraycopy(mac, 0, packet, i, mac.length);
            }
            // Each address gets its own socket, which try-with-resources closes even when the send
            // fails.
            try (DatagramSocket socket = new DatagramSocket()) {
                // Sending to a broadcast address requires SO_BROADCAST to be on.
                socket.setBroadcast(true);
                socket.send(new DatagramPacket(packet, packet.length, InetAddress.getByName(target[0]), Integer.parseInt(target[1])));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
