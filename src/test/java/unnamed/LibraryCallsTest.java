/*
 * Tests helpers in package unnamed, with no runner annotation: gzip packing, SHA-1 hex strings, a
 * small cold Flow API, and Lottie value and font-character parsers. json() turns literal JSON text
 * into the reader those parsers take.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.parser.moshi.JsonReader;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import okio.Okio;

/** Job 20: the library calls of package unnamed. */
public class LibraryCallsTest {

    private static JsonReader json(String text) {
        // Wraps the UTF-8 bytes in a buffered Okio source, as Lottie's JsonReader needs.
        return JsonReader.of(Okio.buffer(Okio.source(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)))));
    }

    @Test
    public void gzipRoundTrip() throws IOException {
        byte[] text = "hello hello hello 你好".getBytes(StandardCharsets.UTF_8);
        byte[] packed = GzipUtils.gzip(text);
        // A gzip stream starts with the bytes 1f 8b; & 0xff turns the signed byte -117 back into
        // 139 (0x8b).
        assertEquals(0x1f, packed[0] & 0xff);
        assertEquals(0x8b, packed[1] & 0xff);
        // The round trip must return the exact bytes, including the multi-byte UTF-8 characters.
        assertArrayEquals(text, GzipUtils.gunzip(packed));
    }

    @Test(expected = IOException.class)
    public void gunzipOfPlainBytesFails() throws IOException {
        // The input has no gzip header, so unpacking must throw IOException.
        GzipUtils.gunzip("not gzip".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void sha1() {
        // This is the well-known SHA-1 of "abc", as 40 lowercase hex digits.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HashUtils.sha1("abc"));
        assertNull(HashUtils.sha1(""));
    }

    @Test
    public void flowMapToList() {
        List<String> runs = new ArrayList<>();
        // The body records each run in runs, which shows how many times the flow was collected.
        Flow<Integer> numbers = FlowKt.flow((collector, continuation) -> {
            runs.add("run");
            for (int i = 1; i <= 3; i++) collector.emit(i);
            return Unit.INSTANCE;
        });
        // Nothing has run before collection, so the flow is cold.
        assertEquals(Collections.emptyList(), runs);
        // map multiplies each value, so 1, 2, 3 become 10, 20, 30.
        assertEquals(Arrays.asList(10, 20, 30), FlowKt.toList(FlowKt.map(numbers, n -> n * 10)));

        List<Integer> fromIterable = new ArrayList<>();
        for (Integer n : FlowKt.asIterable(numbers)) fromIterable.add(n);
        assertEquals(Arrays.asList(1, 2, 3), fromIterable);
        // toList and asIterable each collected the flow once, so the body ran twice.
        assertEquals(2, runs.size());
    }

    @Test
    public void flowFromIteratorAndSource() {
        // This flow reads from one shared iterator instead of a fresh one per collection.
        Flow<String> letters = FlowKt.asFlow(Arrays.asList("a", "b").iterator());
        assertEquals(Arrays.asList("a", "b"), FlowKt.toList(letters));
        // A second collection is empty because the first one used up the iterator.
        assertEquals(Collections.emptyList(), FlowKt.toList(letters));

        FlowSource<String> source = out -> {
            out.emit("x");
            out.emit("y");
        };
        // transformSource upper-cases each value the source emits, in order.
        assertEquals(Arrays.asList("X", "Y"), FlowKt.toList(FlowKt.transformSource(source, s -> s.toUpperCase())));
    }

    @Test
    public void lottieValues() throws IOException {
        // Each channel is scaled by 255: 1 gives FF, 0.5 gives 127 (7F), 0 gives 00, and an alpha
        // of 1 gives FF, which makes 0xFFFF7F00.
        assertEquals(0xFFFF7F00, LottieValueParser.parseColor(json("[1, 0.5, 0, 1]")));
        // Only x and y are read, z is ignored, and each is multiplied by the scale of 2, giving
        // (4, 6).
        PointF point = LottieValueParser.parsePoint(json("{\"x\": 2, \"z\": 9, \"y\": 3}"), 2f);
        assertEquals(4f, point.x, 0f);
        assertEquals(6f, point.y, 0f);
        // Each inner array is one point, and the third value of [3, 4, 5] is ignored; with a scale
        // of 1 the second point's y is 4.
        List<PointF> points = LottieValueParser.parsePointList(json("[[1, 2], [3, 4, 5]]"), 1f);
        assertEquals(2, points.size());
        assertEquals(4f, points.get(1).y, 0f);
    }

    @Test
    public void fontCharacter() throws IOException {
        FontCharacter character = FontCharacterParser.parseCharacter(json("{\"ch\": \"A\", \"size\": 12, \"w\": 55.5,"
                + " \"style\": \"Regular\", \"fFamily\": \"Arial\", \"data\": {\"shapes\":"
                + " [{\"ty\": \"gr\", \"nm\": \"A\", \"it\": []}]}}"), new LottieComposition());
        assertEquals(55.5, character.getWidth(), 0);
        // hashCode must equal hashFor over the character, the font family and the style.
        assertEquals(FontCharacter.hashFor('A', "Arial", "Regular"), character.hashCode());
        // The one group shape in data.shapes becomes the only shape, keeping its name.
        assertEquals(1, character.getShapes().size());
        assertEquals("A", character.getShapes().get(0).getName());
    }
}
