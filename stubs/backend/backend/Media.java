// Stands in for the app's PHP back end: its stored files (pictures, notes PDFs, videos) and multipart uploads.
package backend;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Generates placeholder media in memory instead of serving stored files: each "images/….png"
 * string in the seed gets an 8x8 picture coloured from that string's hash, notes get a generated
 * PDF, and videos get silent audio.
 */
final class Media {
    private Media() { }

    static String type(String path) {
        switch (path.substring(path.lastIndexOf('.') + 1)) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "pdf": return "application/pdf";
            case "mp4": return "video/mp4";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    /** Every "images/....png" string in the seed becomes a small solid-colour picture. */
    static void pictures(JsonElement e, Map<String, byte[]> files) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> pictures(x.getValue(), files));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> pictures(x, files));
        else if (e.isJsonPrimitive() && e.getAsString().matches("images/.+\\.png")) files.put(e.getAsString(), png(e.getAsString().hashCode()));
    }

    /**
     * The picture has 8 rows, each a filter byte 0 followed by 24 colour bytes, hence 25 bytes per
     * row. Every channel has bit 0x40 set, so no channel falls below 64.
     */
    static byte[] png(int rgb) {
        byte[] raw = new byte[8 * 25];
        for (int i = 0; i < 64; i++)
            for (int c = 0; c < 3; c++) raw[i / 8 * 25 + 1 + i % 8 * 3 + c] = (byte) (rgb >> (16 - 8 * c) | 0x40);
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] z = new byte[512];
        z = Arrays.copyOf(z, d.deflate(z));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        ByteBuffer b = ByteBuffer.allocate(12 + data.length).putInt(data.length).put(type.getBytes(ISO_8859_1)).put(data);
        CRC32 crc = new CRC32();
        crc.update(b.array(), 4, 4 + data.length);
        out.writeBytes(b.putInt((int) crc.getValue()).array());
    }

    /** A one-page PDF showing the given lines. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 30 170 Td 20 TL");
        for (String l : lines)
            text.append(" (").append(l.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] obj = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < obj.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(ISO_8859_1);
    }

    /** What every video stream serves: one second of silent 8 kHz 16-bit mono PCM in a WAV body. */
    static byte[] wav() {
        // Only the header is filled in; the 16000 data bytes stay zero, which is silence, so no
        // picture track is served.
        int size = 16000;
        return ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes(ISO_8859_1)).putInt(36 + size)
                .put("WAVEfmt ".getBytes(ISO_8859_1)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes(ISO_8859_1)).putInt(size).array();
    }

    /** A live class's HLS VOD playlist: one segment of one second. */
    static byte[] playlist(String segment) {
        return ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:1.0,\n" + segment
                + "\n#EXT-X-ENDLIST\n").getBytes(UTF_8);
    }

    /** The playlist's segment: one second of silent AAC-LC, 44.1 kHz mono, as ADTS frames of 1024 samples. */
    static byte[] aac() {
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x40, 0x20, 0x07};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 44; i++) out.writeBytes(frame);
        return out.toByteArray();
    }

    /** Text parts go to r.f; the part with a filename becomes r.file. */
    static void multipart(byte[] body, String contentType, Backend.Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!m.find()) return;
        byte[] sep = ("--" + m.group(1)).getBytes(ISO_8859_1), blank = "\r\n\r\n".getBytes(ISO_8859_1);
        int i = indexOf(body, sep, 0);
        while (i >= 0) {
            int start = i + sep.length + 2, next = indexOf(body, sep, start), head = indexOf(body, blank, start);
            if (next < 0 || head < 0 || head > next) break;
            String h = new String(body, start, head - start, UTF_8), name = attr(h, "name"), file = attr(h, "filename");
            byte[] data = Arrays.copyOfRange(body, head + 4, next - 2);
            if (file != null) {
                Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(h);
                r.file = data;
                r.fileName = file;
                r.fileType = t.find() ? t.group(1) : "";
            } else if (name != null) {
                r.f.put(name, new String(data, UTF_8));
            }
            i = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
