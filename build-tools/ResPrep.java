// Copies the app's and the libraries' res/ directories to OUT/000, OUT/001, ... (in the order given, which is the
// aapt -S order) with the text rewrites that Debian's aapt v1 needs to accept current AndroidX/material resources:
// <id> tags become <item type="id">, <macro>s are expanded, formats on android: attrs are dropped, percent dimens become
// fractions, and "@id/" forward references outside values/ become "@+id/". Usage: java ResPrep.java OUT RES_DIR...
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class ResPrep {
    /**
     * Captures a macro's name and text body; trailing whitespace is part of the match, so removing
     * a definition leaves no blank line.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    /**
     * Matches both <id name="x"/> and <id name="x"></id>.
     */
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Opening tag of an attr whose name has the android: prefix; other attrs are not touched.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>");
    /**
     * A dimen whose whole body is a signed decimal followed by %, such as 50% or -12.5%.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%)\\s*</dimen>");

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        // OUT is wiped first, so numbered directories left by an earlier run with more inputs do
        // not linger.
        deleteTree(out);
        List<Path> dirs = new ArrayList<>();
        // Arguments that are not directories are dropped before numbering: with inputs a, missing,
        // b, a goes to 000 and b to 001.
        for (int i = 1; i < args.length; i++) if (Files.isDirectory(Paths.get(args[i]))) dirs.add(Paths.get(args[i]));
        Map<String, String> macros = new HashMap<>();
        // Macros from every input are gathered before any file is rewritten, so one library's
        // reference can use another's definition; a later definition with the same name wins.
        for (Path dir : dirs) for (Path f : xmlFiles(dir)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (int i = 0; i < dirs.size(); i++) {
            Path src = dirs.get(i), dst = out.resolve(String.format("%03d", i));
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    Path t = dst.resolve(src.relativize(f).toString());
                    Files.createDirectories(t.getParent());
                    if (f.toString().endsWith(".xml")) {
                        // values, values-v21 and similar folders count as values files; all other
                        // XML gets the @id rewrite instead.
                        boolean values = f.getParent().getFileName().toString().startsWith("values");
                        Files.writeString(t, rewrite(Files.readString(f), values, macros));
                    } else {
                        Files.copy(f, t);
                    }
                }
            }
            System.out.println(dst);
        }
    }

    static String rewrite(String x, boolean values, Map<String, String> macros) {
        if (x.contains("@macro/")) {
            // A name with no collected macro keeps its @macro/ text; quoteReplacement keeps any $
            // or \ in a macro body literal.
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            x = sb.toString();
        }
        if (values) {
            // Definitions are dropped only after the references above have been expanded from the
            // map.
            x = MACRO.matcher(x).replaceAll("");
            x = ID.matcher(x).replaceAll("<item name=\"$1\" type=\"id\"/>");
            x = PERCENT_DIMEN.matcher(x).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            Matcher m = ANDROID_ATTR.matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            m.appendTail(sb);
            x = sb.toString();
        } else {
            // Every "@id/ that follows a quote becomes "@+id/, so layout_below="@id/title" can
            // name an id that is declared later in the file.
            x = x.replace("\"@id/", "\"@+id/");
        }
        return x;
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order lists children before their parent directory, so each directory is
            // already empty when it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
