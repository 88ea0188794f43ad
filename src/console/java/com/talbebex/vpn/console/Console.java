/*
 * Runs the console as a single JUnit test so that Robolectric's runner supplies the Android
 * environment. main passes the input path on in a system property, JUnitCore runs Session, and
 * Session hands each input line, in order, to one Host. Failure traces go to standard error, and
 * the exit status is 0 only for a successful run.
 */
package com.talbebex.vpn.console;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on this host: Robolectric creates the Application from the manifest, then
 * MainActivity, and {@link Host} runs the lines of the file named as the first argument, or of
 * standard input.
 */
public final class Console {

    public static void main(String[] args) {
        // JUnitCore creates Session itself, so the path can reach it only through this
        // process-wide property; an empty first argument means standard input.
        if (args.length > 0 && !args[0].isEmpty()) System.setProperty("console.input", args[0]);
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Session {
        @Test
        public void run() throws Exception {
            String path = System.getProperty("console.input");
            try (BufferedReader in = new BufferedReader(path != null
                    ? new FileReader(path) : new InputStreamReader(System.in))) {
                Host host = new Host();
                for (String line; (line = in.readLine()) != null; ) host.exec(line);
            }
        }
    }
}
