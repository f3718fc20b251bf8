// Builds target/shim/shim.apk: a package "android" (id 0x01) holding the API-35 framework resources that Debian's
// framework-res.apk (API 29) lacks, with their real ids, read from android-all's android.R classes. aapt v1 links the
// libraries against framework-res.apk and this shim together. Usage: java MkShim.java ANDROID_ALL_JAR FRAMEWORK_RES OUT_DIR
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

/**
 * (none)
 */
public class MkShim {
    /**
     * Resource types whose android.R inner classes are scanned, in this order; a type left out
     * here gets no shim entries.
     */
    static final String[] TYPES = {"attr", "id", "string", "dimen", "color", "drawable", "bool", "integer", "style"};

    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[2]);
        // Holds "type/name" keys for everything framework-res.apk already defines, so those names
        // are not defined again in the shim.
        Set<String> known = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", args[1]).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                int i = l.indexOf(" android:");
                // Takes the text between " android:" (9 characters) and the next colon, so a line
                // such as "spec resource 0x01010000 android:attr/theme: flags=0x0" adds
                // "attr/theme".
                if (l.trim().startsWith("spec resource") && i > 0) known.add(l.substring(i + 9, l.indexOf(':', i + 9)));
            }
        }
        p.waitFor();
        // A null parent means the loader sees only the android-all jar, so android.R comes from
        // that jar and not from the running JVM's classpath.
        ClassLoader cl = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, null);
        StringBuilder pub = new StringBuilder(), defs = new StringBuilder();
        int count = 0;
        for (String type : TYPES) {
            Class<?> c;
            try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
            for (Field f : c.getFields()) {
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                String name = f.getName();
                // Style fields write dots as underscores, so the field Theme_Material is matched
                // and written out as Theme.Material.
                if (type.equals("style")) name = name.replace('_', '.');
                if (known.contains(type + "/" + name)) continue;
                int id = f.getInt(null);
                // The top byte is the package id: 0x01010003 >>> 24 is 0x01, so only ids in the
                // framework package are kept.
                if ((id >>> 24) != 0x01) continue;
                // flagged or staged attrs live in other type slots: leave them out
                if (type.equals("attr") && ((id >> 16) & 0xff) != 0x01) continue;
                // Pins the name to its android.R id; %08x zero-pads, so 0x1010003 is written as
                // 0x01010003.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                // Each public entry also gets a placeholder definition from definition().
                defs.append("  ").append(definition(type, name)).append('\n');
                count++;
            }
        }
        Path values = out.resolve("res/values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("public.xml"), "<resources>\n" + pub + "</resources>\n");
        Files.writeString(values.resolve("values.xml"), "<resources>\n" + defs + "</resources>\n");
        Files.writeString(out.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x gives the package the framework id 0x01 instead of 0x7f, and -f overwrites an older
        // shim.apk; aapt's output goes to aapt.log.
        int rc = new ProcessBuilder("aapt", "package", "-f", "-x", "-M", out.resolve("AndroidManifest.xml").toString(),
                "-S", out.resolve("res").toString(), "-F", out.resolve("shim.apk").toString())
                .redirectErrorStream(true).redirectOutput(out.resolve("aapt.log").toFile()).start().waitFor();
        System.out.println("shim: " + count + " resources, aapt rc=" + rc);
        // A failing aapt run makes this process exit with the same code, after the count line has
        // been printed.
        if (rc != 0) System.exit(rc);
    }

    /**
     * Builds a placeholder body for one resource: a zero, false, transparent or empty value;
     * "string" has no case of its own and takes the default branch.
     */
    static String definition(String type, String name) {
        switch (type) {
            case "attr": return "<attr name=\"" + name + "\"/>";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "color": return "<color name=\"" + name + "\">#00000000</color>";
            case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "style": return "<style name=\"" + name + "\"/>";
            default: return "<string name=\"" + name + "\"></string>";
        }
    }
}
