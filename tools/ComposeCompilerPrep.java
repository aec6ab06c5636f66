// Build step: the Compose compiler plugin that Maven Central serves for Kotlin 1.9.24
// (org.jetbrains.compose.compiler:compiler:1.5.14) is built for kotlin-compiler-embeddable, whose IntelliJ
// classes are relocated to org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the plain
// kotlin-compiler (com.intellij). This copies the jar with those names mapped back, in every class file's
// constant pool and in the service files:  java tools/ComposeCompilerPrep.java <in.jar> <out.jar>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.zip.*;

public class ComposeCompilerPrep {
  static final String FROM = "org/jetbrains/kotlin/com/intellij/", TO = "com/intellij/";

  public static void main(String[] args) throws IOException {
    Path in = Paths.get(args[0]), out = Paths.get(args[1]);
    if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
    Files.createDirectories(out.toAbsolutePath().getParent());
    Path tmp = out.resolveSibling(out.getFileName() + ".tmp");
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        byte[] bytes = zin.readAllBytes();
        if (e.getName().endsWith(".class")) bytes = remapClass(bytes);
        else if (e.getName().startsWith("META-INF/services/")) bytes = remap(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        zout.putNextEntry(new ZipEntry(remap(e.getName())));
        zout.write(bytes);
      }
    }
    Files.move(tmp, out, StandardCopyOption.REPLACE_EXISTING);
  }

  static String remap(String s) {
    return s.replace(FROM, TO).replace(FROM.replace('/', '.'), TO.replace('/', '.'));
  }

  /** Rewrites the Utf8 entries of the constant pool; everything after the pool is copied as it is. */
  static byte[] remapClass(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream buf = new ByteArrayOutputStream(b.length);
    DataOutputStream out = new DataOutputStream(buf);
    out.writeInt(in.readInt());
    out.writeInt(in.readInt());
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: out.writeUTF(remap(in.readUTF())); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    out.write(in.readAllBytes());
    return buf.toByteArray();
  }
}
