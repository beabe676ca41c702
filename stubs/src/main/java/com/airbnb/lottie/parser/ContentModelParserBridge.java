// Public bridge to Lottie's package-private ContentModelParser (not a stand-in: it calls the library's own parser).
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ContentModelParserBridge {
    private ContentModelParserBridge() {
    }

    public static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return ContentModelParser.parse(reader, composition);
    }
}
