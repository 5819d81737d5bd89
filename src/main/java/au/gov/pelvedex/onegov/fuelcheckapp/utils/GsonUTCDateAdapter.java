/*
 * Converts Date values to and from JSON strings for Gson, reading and writing in UTC. Writing goes
 * through formatDate, which uses one shared formatter and always emits the year-month-day pattern.
 * Reading goes through parseDate, which builds a fresh parser for each entry in dateFormats and
 * tries them in array order.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GsonUTCDateAdapter implements JsonSerializer, JsonDeserializer {
  /**
   * parseDate tries these patterns in this order, and the first one that parses wins. Reordering
   * them changes the result for any input that more than one pattern can read.
   */
  public static final String[] dateFormats = new String[]{
          "yyyy-MM-dd HH:mm:ss",
          "dd/MM/yyyy HH:mm:ss"
  };
  /**
   * Shared by every formatDate call. SimpleDateFormat keeps mutable state while formatting, which
   * is why formatDate is synchronized.
   */
  public DateFormat utcFormat;

  public GsonUTCDateAdapter() {
    utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  public synchronized Date parseDate(JsonElement json) {
    try {
      for (String format : dateFormats) {
        try {
          SimpleDateFormat parser = new SimpleDateFormat(format, Locale.ENGLISH);
          // Read in UTC, as output is written
          parser.setTimeZone(TimeZone.getTimeZone("UTC"));
          // SimpleDateFormat.parse reads from the start of the string and may ignore trailing
          // text. A ParseException moves the loop on to the next pattern.
          return parser.parse(json.getAsString());
        } catch (ParseException ignored) {
          // try the next supported format
        }
      }
      // Reached only after every pattern has failed. The message lists the patterns that were
      // tried.
      throw new JsonParseException(
              "Unparseable date: \"" + json.getAsString()
                      + "\". Supported formats: " + Arrays.toString(dateFormats));
    } catch (JsonParseException ex) {
      throw new JsonParseException(ex);
    }
  }

  public synchronized JsonElement formatDate(Date src) {
    String dateFormatAsString = utcFormat.format(src);
    return new JsonPrimitive(dateFormatAsString);
  }

  @Override public Object deserialize(JsonElement json, Type typeOfSrc, JsonDeserializationContext context) throws JsonParseException {
    return parseDate(json);
  }

  @Override public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
    return formatDate((Date) src);
  }
}
