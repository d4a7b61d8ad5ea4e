/*
 * Stand-in for the Monkey engine's host on a phone: it starts the game and runs it at its update
 * rate in a desktop window (706 x 424, resizable), or without one under java.awt.headless, where a
 * test drives it with Start and Frame. The left mouse button is a touch, Escape the back key.
 */
package com.selratec.rrr;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class BBGame {
    static c_App g_app;
    static volatile boolean g_running;
    static volatile int g_updateRate = 60;
    static volatile int g_width = 706;
    static volatile int g_height = 424;
    static long g_startTime;
    /** Window events, run by the game's own thread before the next update. */
    static final ConcurrentLinkedQueue<Runnable> g_events = new ConcurrentLinkedQueue<>();

    public static void main(String[] args) throws Exception {
        Start();
        JPanel panel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                synchronized (bb_graphics.g_renderDevice) {
                    g.drawImage(bb_graphics.g_renderDevice.m_buffer, 0, 0, null);
                }
            }
        };
        JFrame frame = new JFrame("Game");
        SwingUtilities.invokeAndWait(() -> OpenWindow(frame, panel));
        while (g_running) {
            long next = System.nanoTime() + 1_000_000_000L / Math.max(1, g_updateRate);
            g_width = Math.max(1, panel.getWidth());
            g_height = Math.max(1, panel.getHeight());
            Frame();
            panel.repaint();
            Thread.sleep(Math.max(0, (next - System.nanoTime()) / 1_000_000));
        }
        frame.dispose();
        System.exit(0);
    }

    static void OpenWindow(JFrame frame, JPanel panel) {
        c_InputDevice input = bb_input.g_device;
        panel.setPreferredSize(new Dimension(g_width, g_height));
        panel.setFocusable(true);
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                input.MouseMove(e.getX(), e.getY());
                if (SwingUtilities.isLeftMouseButton(e)) {
                    input.KeyEvent(1, true);
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                input.MouseMove(e.getX(), e.getY());
                if (SwingUtilities.isLeftMouseButton(e)) {
                    input.KeyEvent(1, false);
                }
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                input.MouseMove(e.getX(), e.getY());
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                input.MouseMove(e.getX(), e.getY());
            }
        };
        panel.addMouseListener(mouse);
        panel.addMouseMotionListener(mouse);
        panel.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    g_events.add(() -> g_app.p_OnBack());
                } else {
                    input.KeyEvent(e.getKeyCode(), true);
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                input.KeyEvent(e.getKeyCode(), false);
            }
        });
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                g_events.add(() -> g_app.p_OnClose());
            }

            @Override
            public void windowIconified(WindowEvent e) {
                g_events.add(() -> g_app.p_OnSuspend());
            }

            @Override
            public void windowDeiconified(WindowEvent e) {
                g_events.add(() -> g_app.p_OnResume());
            }
        });
        frame.add(panel);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        panel.requestFocusInWindow();
    }

    /** Sets up the devices, creates the game through its own main module and calls OnCreate. */
    static void Start() {
        g_startTime = System.currentTimeMillis();
        g_running = true;
        bb_graphics.g_renderDevice = new gxtkGraphics();
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        bb_input.g_SetInputDevice(new c_InputDevice());
        bb_.bbInit();
        bb_.bbMain();
        g_app.p_OnCreate();
    }

    /** One step: the window's events, OnUpdate, the presses cleared, OnRender into the back buffer. */
    static void Frame() {
        for (Runnable event = g_events.poll(); event != null; event = g_events.poll()) {
            event.run();
        }
        if (!g_running) {
            return;
        }
        g_app.p_OnUpdate();
        bb_input.g_device.EndUpdate();
        synchronized (bb_graphics.g_renderDevice) {
            bb_graphics.BeginRender(g_width, g_height);
            g_app.p_OnRender();
        }
    }
}
