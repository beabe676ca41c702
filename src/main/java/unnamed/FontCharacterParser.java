/*
 * Builds one font glyph from a Lottie JSON object. The character, size, width, style and font
 * family are copied as they are read, and each entry of the "shapes" array inside "data" is parsed
 * into a shape group. Unknown keys are skipped with their values, both at the top level and inside
 * "data". The reader must sit on the glyph's opening brace and ends just past its closing brace.
 * Fields that never appear keep their defaults: a NUL character, zero size and width, null style
 * and family, and an empty shape list.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class FontCharacterParser {
    /**
     * selectName returns a key's position in this list, so "ch" is 0 through "data" at 5, matching
     * the switch cases below.
     */
    private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of(
            "ch", "size", "w", "style", "fFamily", "data");
    private static final JsonReader.Options SHAPES_NAME = JsonReader.Options.of("shapes");

    static com.airbnb.lottie.model.FontCharacter parseCharacter(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        char character = '\0';
        double size = 0;
        double width = 0;
        String style = null;
        String fontFamily = null;
        List<com.airbnb.lottie.model.content.ShapeGroup> shapes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    // Only the first char of the "ch" string is kept, and an empty string makes
                    // charAt throw.
                    character = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    fontFamily = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(SHAPES_NAME)) {
                            case 0:
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    // Each element goes through the general content parser and is
                                    // then cast, so a non-null result of another content type
                                    // throws ClassCastException.
                                    shapes.add((com.airbnb.lottie.model.content.ShapeGroup) ContentModelParser.parse(reader, composition));
                                }
                                reader.endArray();
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new com.airbnb.lottie.model.FontCharacter(shapes, character, size, width, style, fontFamily);
    }
}
