/*
 * Gson adapter that writes a BigDecimal as a JSON number and reads one back from a JSON number or
 * string, giving null for JSON null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {

    @Override
    public void write(final JsonWriter out, final BigDecimal value) throws IOException {
        out.value(value);
    }

    @Override
    public BigDecimal read(final JsonReader in) throws IOException {
        // The null token has to be consumed with nextNull, or the reader stays on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            return new BigDecimal(in.nextString());
        } catch (final NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
