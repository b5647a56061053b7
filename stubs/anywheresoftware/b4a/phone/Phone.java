// Stand-in for the B4A Phone library: Shell really runs the process and fills the two buffers.
package anywheresoftware.b4a.phone;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Phone {
    public int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr) throws Exception {
        List<String> line = new ArrayList<String>();
        line.add(command);
        line.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(line).start();
        Thread errors = new Thread(() -> read(process.getErrorStream(), stdErr));
        errors.start();
        read(process.getInputStream(), stdOut);
        errors.join();
        return process.waitFor();
    }

    private static void read(InputStream in, StringBuilder into) {
        try {
            into.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
