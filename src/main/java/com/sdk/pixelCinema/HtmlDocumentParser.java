package com.sdk.pixelCinema;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parses a whole HTML string into a Document in one pass with a fresh tree builder.
 */
public final class HtmlDocumentParser {

    public static Document parse(String src) {
        HtmlTreeBuilder tb = new HtmlTreeBuilder();
        StringReader input = new StringReader(src);
        Parser parser = new Parser(tb);
        (tb.doc = new Document()).parser = parser;
        tb.parser = parser;
        tb.settings = ParseSettings.htmlDefault;
        // Input is read through a 32768-character buffer.
        CharacterReader reader = new CharacterReader(input, 32768);
        tb.reader = reader;
        ParseErrorList errors = parser.errors;
        boolean trackErrors = errors.maxSize > 0;
        // line positions are only kept while errors are tracked
        if (trackErrors && reader.lineStarts == null) {
            reader.lineStarts = new ArrayList<>(409);
            reader.indexLines();
        } else if (!trackErrors) {
            reader.lineStarts = null;
        }
        tb.currentToken = null;
        tb.tokeniser = new Tokeniser(tb.reader, errors);
        // All builder state is reset to its initial values before the first token is processed.
        tb.stack = new ArrayList<>(32);
        tb.seenTags = new HashMap<>();
        tb.baseUri = "";
        tb.state = TreeBuilderState.Initial;
        tb.originalState = null;
        tb.baseUriSetFromDoc = false;
        tb.headElement = null;
        tb.formElement = null;
        tb.formattingElements = new ArrayList<>();
        tb.templateModes = new ArrayList<>();
        tb.pendingTableCharacters = new ArrayList<>();
        tb.emptyEnd = new Token.EndTag();
        tb.framesetOk = true;
        tb.fosterInserts = false;
        Tokeniser tokeniser = tb.tokeniser;
        while (true) {
            // When nothing is ready to emit, the current tokeniser state reads more input and the
            // loop retries.
            if (!tokeniser.isEmitPending) {
                tokeniser.state.read(tokeniser, tokeniser.reader);
                continue;
            }
            StringBuilder sb = tokeniser.charsBuilder;
            int length = sb.length();
            Token.Character charPending = tokeniser.charPending;
            Token token = charPending;
            // Pending text wins. Buffered characters go first, then a single pending string, and
            // only then the pending non-character token.
            if (length != 0) {
                String data = sb.toString();
                // The buffer is emptied and the string cleared so the same text is not emitted
                // twice.
                sb.delete(0, sb.length());
                tokeniser.charsString = null;
                charPending.data = data;
            } else {
                String stringPending = tokeniser.charsString;
                if (stringPending != null) {
                    charPending.data = stringPending;
                    tokeniser.charsString = null;
                } else {
                    tokeniser.isEmitPending = false;
                    token = tokeniser.emitPending;
                }
            }
            tb.process(token);
            // Token objects are reused, so each one is reset once it has been processed.
            token.reset();
            // last token of the input
            if (token.type == 6) {
                // The reader is closed and working structures dropped. Only the built document is
                // returned.
                tb.reader.close();
                tb.reader = null;
                tb.tokeniser = null;
                tb.stack = null;
                tb.seenTags = null;
                return tb.doc;
            }
        }
    }
}
