package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.ContentModelParserBridge;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Parses one shape content object; Lottie's own parser does the work through its public bridge.
 */
class ContentModelParser {
    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return ContentModelParserBridge.parse(reader, composition);
    }
}
