/*
 * Collects static helpers for the app: capturing, blurring, sampling, scaling and Base64-encoding
 * bitmaps; keeping a view's BlurDrawable in step with its ancestors' elevation; reading file size
 * and name through a ContentResolver; formatting addresses, statuses, HTML and masked values;
 * finding Koin scopes for activities and fragments; and building a Realtime Database instance from
 * the core app options. The class has no fields, so shared state lives only in the BlurDrawable
 * state, the Koin scope registry and the database component. A few methods chain together:
 * decodeSampledBitmap and encodeToBase64 both pass bitmaps through scaleDownIfNeeded, refreshBlur
 * calls updateBlurPosition, getFragmentScope calls getActivityScope, and getActivityScope and
 * decodeSampledBitmap rethrow any failure through sneakyThrow.
 */
package app.util;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import org.koin.core.registry.ScopeRegistry;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import blur.BlurDrawable;
import blur.NoBlurStrategy;
import blur.RenderScriptBlurStrategy;

import blurapi.BlurStrategy;

import blurconfig.BlurConfig;


import kotlin.collections.MapsKt;

import checks.Preconditions;

import org.koin.ext.KClassExtKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import com.caldavel.fismobile.R;
import com.caldavel.fismobile.SmartHsaApplication;
import com.caldavel.fismobile.repository.model.profile.CardholderStatusEnum;
import com.caldavel.fismobile.repository.model.signup.SearchEmployeeResponse;
import com.caldavel.fismobile.view.common.DetailsRow;

import androidx.core.content.ContextCompat;

import database.DatabaseComponent;
import database.DatabaseException;
import database.RealtimeDatabase;

import dburl.ParsedUrl;
import dburl.UrlParser;


import org.koin.core.Koin;
import org.koin.core.logger.Level;

import app.dialog.MessageDialog;

import firebaseapp.CoreApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.io.CloseableKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;


import kotlin.math.MathKt;

import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.scope.Scope;

import org.koin.core.error.NoScopeDefFoundException;


import app.common.ScopeViewModel;
import app.common.ScopeViewModelFactory;



import kotlin.Pair;
import kotlin.Triple;

import androidx.core.view.ViewCompat;

public final class AppUtilsKt {
  /**
   * Creates a blurred bitmap of a view for use in background blur effect.
   *
   * <p>The snapshot is drawn at 1/8 of the size, blurred and tinted with the tertiary color.
   */
  public static final Bitmap createBlurredSnapshot(final Context context, final Rect bounds, final View rootView) {
    Triple result;
    // An unmeasured root view cannot be drawn, so the bounds rectangle supplies the size and the
    // third flag marks that a plain fill must stand in for the view's pixels.
    if (rootView.getMeasuredWidth() == 0 || rootView.getMeasuredHeight() == 0) {
      result = new Triple<>(
          Integer.valueOf(bounds.right - bounds.left),
          Integer.valueOf(bounds.bottom - bounds.top),
          Boolean.TRUE
      );
    } else {
      result = new Triple<>(
          Integer.valueOf(rootView.getMeasuredWidth()),
          Integer.valueOf(rootView.getMeasuredHeight()),
          Boolean.FALSE
      );
    }

    int w = ((Number) result.getFirst()).intValue();
    int h = ((Number) result.getSecond()).intValue();
    boolean isFallback = (Boolean) result.getThird();

    // Each side is divided by 8 with integer division, so a 1080x1920 view gives a 135x240 bitmap;
    // a side under 8 px becomes 0, and Bitmap.createBitmap rejects a zero size.
    int downscaleFactor = 8;
    int scaledW = w / downscaleFactor;
    int scaledH = h / downscaleFactor;

    Bitmap snapshot = Bitmap.createBitmap(scaledW, scaledH, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(snapshot);

    float scale = 1.0f / downscaleFactor;
    // Scaling the canvas by 1/8 lets the full-size view draw into the small bitmap, so the blur
    // below works on 1/64 of the pixels.
    canvas.scale(scale, scale);

    if (!isFallback) {
      rootView.draw(canvas);
    } else {
      int color = ContextCompat.getColor(rootView.getContext(), R.color.white);
      canvas.drawColor(color);
    }

    // Blur the snapshot
    float blurRadius = 8f;
    // Every RenderScript object made here is destroyed after the blurred pixels are copied back
    // into the snapshot, so none outlives the call.
    RenderScript rs = RenderScript.create(context);
    final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
    Allocation input = Allocation.createFromBitmap(rs, snapshot);
    Allocation output = (snapshot.getHeight() == -1 && snapshot.getWidth() == -1)
        ? null
        : Allocation.createTyped(rs, input.getType());

    blurScript.setRadius(blurRadius);
    blurScript.setInput(input);
    blurScript.forEach(output);

    output.copyTo(snapshot);
    input.destroy();
    output.destroy();
    blurScript.destroy();
    rs.destroy();

    // The tint is drawn over the blurred pixels after blurring, so the blur does not soften it.
    Canvas finalCanvas = new Canvas(snapshot);
    finalCanvas.drawColor(ContextCompat.getColor(context, R.color.tertiary));

    return snapshot;
  }

  /**
   * Type 1 selects RenderScript blurring; 0 and every other value fall back to the strategy that
   * does not blur.
   */
  public static BlurStrategy createByType(int type) {
    switch (type) {
      case 0: {
        return new NoBlurStrategy();
      }
      case 1: {
        return new RenderScriptBlurStrategy();
      }
      default: {
        return new NoBlurStrategy();
      }
    }
  }

  public static void refreshBlur(final View $this$refreshBlur) {
    // Views whose background is not a BlurDrawable are left untouched.
    Drawable background = $this$refreshBlur.getBackground();
    if (background instanceof BlurDrawable) {
      updateBlurPosition($this$refreshBlur, (BlurDrawable)background);
    }
  }

  public static void setBlurRadius(final View $this$setBlurRadius, float radius) {
    // Does nothing unless the background is a BlurDrawable; the radius is handed to the drawable,
    // which decides how to apply it.
    Drawable background = $this$setBlurRadius.getBackground();
    if (background instanceof BlurDrawable) {
      ((BlurDrawable)background).setRadius(radius);
    }
  }

  public static void updateBlurPosition(final View $this$updateBlurPosition, final BlurDrawable blurDrawable) {
    final BlurConfig blurConfig = blurDrawable.state.config;
    // Skipped when the drawable has no config or blurring is disabled, so the stored parent
    // elevation can go stale until blurring is enabled again.
    if (blurConfig != null && blurConfig.enabled) {
      float totalElevation = 0.0f;
      // Sums the Z of all ancestor views.
      for (ViewParent parentView = $this$updateBlurPosition.getParent(); parentView instanceof View; parentView = parentView.getParent()) {
        // Every ancestor that is a View adds its Z; for example, parents at Z 4 and 2 give a total
        // of 6.
        View parent = (View)parentView;
        totalElevation += ViewCompat.getZ(parent);
      }

      BlurDrawable.State state = blurDrawable.state;
      // Refreshing only when the total changes avoids redrawing the blur on every call when
      // nothing moved.
      if (state.parentElevation != totalElevation) {
        state.parentElevation = totalElevation;
        blurDrawable.refresh();
      }
    }
  }

/**
 * Creates a temp image Uri.
 *
 * <p>Creates an empty JPEG file in a "files" folder of the app's private files dir and
 * returns a content Uri for it.</p>
 */
  public static final Uri createTempImageUri(Application context) throws IOException {
    UUID uuid = UUID.randomUUID();
    long currentTimeMillis = System.currentTimeMillis();
    // The UUID plus the current millis makes the prefix; createTempFile then adds its own unique
    // part and the ".jpg" suffix.
    String fileName = uuid.toString() + currentTimeMillis;
    File filesDir = new File(context.getFilesDir(), "files");
    if (!filesDir.exists() && !filesDir.mkdirs()) {
      throw new RuntimeException("Unable to create file");
    } else {
      File receiptTempFile = File.createTempFile(fileName, ".jpg", filesDir);
      // The authority must match a FileProvider declared by the app; otherwise getUriForFile
      // throws IllegalArgumentException.
      return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", receiptTempFile);
    }
  }

  public static final void setCardholderStatus(final DetailsRow $this$setCardholderStatus, CardholderStatusEnum status) {
    Resources resources = $this$setCardholderStatus.getResources();
    // A null status is shown as unspecified, the same as UNSPECIFIED and any constant without its
    // own case.
    if (status == null) {
      status = CardholderStatusEnum.UNSPECIFIED;
    }

    int displayRes;
    switch (status) {
      case ALL:
        displayRes = R.string.employee_status_all;
        break;
      case NEW:
        displayRes = R.string.employee_status_new;
        break;
      case ACTIVE:
        displayRes = R.string.employee_status_active;
        break;
      case TEMPORARY_INACTIVE:
        displayRes = R.string.employee_status_temporary_inactive;
        break;
      case PERMANENTLY_INACTIVE:
        displayRes = R.string.employee_status_permanently_inactive;
        break;
      case TERMINATED:
        displayRes = R.string.employee_status_terminated;
        break;
      case ENROLLMENT:
        displayRes = R.string.employee_status_enrollment;
        break;
      default:
        displayRes = R.string.employee_status_unspecified;
        break;
    }
    $this$setCardholderStatus.setValue(resources.getString(displayRes));
  }

  public static final long getFileSize(final Uri uri, final ContentResolver resolver) {
    AssetFileDescriptor fd = null;
    try {
      // A missing file leaves the descriptor null, so the method goes on to the content query
      // instead of failing.
      fd = resolver.openAssetFileDescriptor(uri, "r");
    } catch (FileNotFoundException ignored) {
    }

    long fileSize = -1L;
    if (fd != null) {
      Throwable closeCause = null;
      try {
        fileSize = fd.getLength();
      } catch (Throwable e) {
        closeCause = e;
        // The rethrow keeps the original error, while closeFinally still closes the descriptor and
        // attaches any close failure to it.
        throw e;
      } finally {
        CloseableKt.closeFinally(fd, closeCause);
      }
    }

    // AssetFileDescriptor reports -1 when the length is unknown, which is what sends control to
    // the "_size" column lookup.
    if (fileSize != -1L) {
      return fileSize;
    } else {
      if (StringsKt.equals(uri.getScheme(), "content", false)) {
        Cursor cursor = resolver.query(uri, new String[]{"_size"}, null, null, null);
        if (cursor != null) {
          Throwable closeCause = null;
          try {
            int sizeColumnPos = cursor.getColumnIndex("_size");
            if (sizeColumnPos != -1) {
              // The result of moveToFirst is not checked; on an empty cursor getLong throws, the
              // catch swallows it, and -1 is returned.
              cursor.moveToFirst();
              long length = -1L;
              try {
                length = cursor.getLong(sizeColumnPos);
              } catch (Throwable ignored) {
              }
              return length;
            }
          } catch (Throwable e) {
            closeCause = e;
            throw e;
          } finally {
            CloseableKt.closeFinally(cursor, closeCause);
          }
        }
      }

      // Reached for non-content schemes, a null cursor or a cursor without a "_size" column; -1
      // means the size is unknown.
      return -1L;
    }
  }

  /**
   * Filters out any entries with null values.
   */
  public static final Map filterNonNullEntries(final Map $this$filterNonNullEntries) {
    // Entries with a null value are skipped and the rest become pairs, so an empty map or one with
    // only null values gives an empty map.
    Collection destination = new ArrayList();
    for (Map.Entry entry : (Set<Map.Entry>) $this$filterNonNullEntries.entrySet()) {
      Object value = entry.getValue();
      Pair pair;
      if (value != null) {
        Object key = entry.getKey();
        pair = new Pair(key, value);
      } else {
        pair = null;
      }

      if (pair != null) {
        destination.add(pair);
      }
    }

    // toMap keeps the pairs in the source map's iteration order.
    return MapsKt.toMap(destination);
  }

  public static final String formatAddress(final Resources resources, final String address1, final String address2, final String city, final String state, final String zip) {
    List linesArray = CollectionsKt.listOf(new String[]{address1, address2});
    List nonBlankLines = new ArrayList();
    for (Object line : linesArray) {
      String it = (String) line;
      // Null and blank address lines are dropped before joining, so "12 Main St" and "" give just
      // "12 Main St".
      if (!(it == null || StringsKt.isBlank(it))) {
        nonBlankLines.add(line);
      }
    }

    String line1 = StringsKt.trim((CharSequence) CollectionsKt.joinToString(nonBlankLines, ", ", "", "", -1, "...", null)).toString();
    String stateName;
    if (state == null || StringsKt.isBlank(state)) {
      stateName = null;
    } else {
      // Entries of R.array.states look like "code|name".
      String[] states = resources.getStringArray(R.array.states);
      // The map is rebuilt from the resource array on every call; an entry such as "AA|Name" maps
      // the code "AA" to "Name".
      int capacity = MapsKt.mapCapacity(states.length);
      capacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap stateNames = new LinkedHashMap(capacity);
      for (String entry : states) {
        List parts = StringsKt.split(entry, new String[]{"|"}, false, 0);
        // Each entry needs a "|", since parts.get(1) throws IndexOutOfBoundsException for an entry
        // without one.
        stateNames.put((String) parts.get(0), (String) parts.get(1));
      }
      stateName = (String) stateNames.get(state);
    }

    String formattedZip;
    // Only a 9-character zip is split five plus four, so "627011234" becomes "62701-1234"; any
    // other length is used as given and null becomes "".
    if (!(zip == null || StringsKt.isBlank(zip)) && zip.length() == 9) {
      String zip5 = zip.substring(0, 5);
      String zip4 = zip.substring(5);
      formattedZip = zip5 + "-" + zip4;
    } else {
      formattedZip = zip == null ? "" : zip;
    }

    // The second line appears only when city, state and zip are all non-blank; if any is missing,
    // just the street line is returned.
    if (!(city == null || StringsKt.isBlank(city))
        && !(state == null || StringsKt.isBlank(state))
        && !(zip == null || StringsKt.isBlank(zip))) {
      // A state code missing from the array is shown as the code itself.
      return new StringBuilder().append(line1).append("\n").append(city).append(", ").append(stateName != null ? stateName : state).append(" ").append(formattedZip).toString();
    }

    // With both address lines blank and any of city, state or zip missing, this is the empty
    // string.
    return line1;
  }

  public static final String formatMultiLineAddress(final Resources resources, final String address1, final String address2, final String city, final String state, final String zip) {
    List linesArray = CollectionsKt.listOf(new String[]{address1, address2});
    List nonBlankLines = new ArrayList();
    for (Object line : linesArray) {
      String it = (String) line;
      if (!(it == null || StringsKt.isBlank(it))) {
        nonBlankLines.add(line);
      }
    }

    String line1 = StringsKt.trim((CharSequence) CollectionsKt.joinToString(nonBlankLines, ", ", "", "", -1, "...", null)).toString();
    String stateName;
    if (state == null || StringsKt.isBlank(state)) {
      stateName = null;
    } else {
      // Entries of R.array.states look like "code|name".
      String[] states = resources.getStringArray(R.array.states);
      int capacity = MapsKt.mapCapacity(states.length);
      capacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap stateNames = new LinkedHashMap(capacity);
      for (String entry : states) {
        List parts = StringsKt.split(entry, new String[]{"|"}, false, 0);
        stateNames.put((String) parts.get(0), (String) parts.get(1));
      }
      stateName = (String) stateNames.get(state);
    }

    // Unlike formatAddress, a null zip stays null here and is then dropped as a blank component.
    String formattedZip = zip;
    if (!(zip == null || StringsKt.isBlank(zip)) && zip.length() == 9) {
      String zip5 = zip.substring(0, 5);
      String zip4 = zip.substring(5);
      formattedZip = zip5 + "-" + zip4;
    }

    // Each non-blank part goes on its own line; a state code absent from the array gives a null
    // name and is dropped rather than shown as the code.
    List components = CollectionsKt.listOf(new String[]{line1, city, stateName, formattedZip});
    List nonBlankComponents = new ArrayList();
    for (Object component : components) {
      String it = (String) component;
      if (!(it == null || StringsKt.isBlank(it))) {
        nonBlankComponents.add(component);
      }
    }

    // For example, "12 Main St", "Springfield", a listed state and "627011234" join into four
    // newline-separated lines ending in "62701-1234".
    return CollectionsKt.joinToString(nonBlankComponents, "\n", "", "", -1, "...", null);
  }

  public static final RealtimeDatabase getDatabase() {
    CoreApp app = CoreApp.getInstance();
    app.checkNotDeleted();
    String databaseUrl = app.options.databaseUrl;
    if (databaseUrl == null) {
      app.checkNotDeleted();
      if (app.options.projectId == null) {
        throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
      }
      StringBuilder builder = new StringBuilder("https://");
      app.checkNotDeleted();
      databaseUrl = builder.append(app.options.projectId).append("-default-rtdb.firebaseio.com").toString();
    }

    RealtimeDatabase database;
    // Locking on the RealtimeDatabase class serialises lookups, so concurrent callers reach the
    // component one at a time.
    synchronized (RealtimeDatabase.class) {
      if (TextUtils.isEmpty(databaseUrl)) {
        throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
      }
      app.checkNotDeleted();
      DatabaseComponent component = (DatabaseComponent) app.components.get(DatabaseComponent.class);
      Preconditions.checkNotNull(component, "Firebase Database component is not present.");
      ParsedUrl parsedUrl = UrlParser.parseUrl(databaseUrl);
      // The URL must name the database root; a URL ending in "/users" has a path and is rejected.
      if (!parsedUrl.path.isEmpty()) {
        throw new DatabaseException("Specified Database URL '" + databaseUrl
            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
            + parsedUrl.path.toString());
      }
      // The component is asked for the instance tied to the parsed repo info, so the same URL maps
      // to the same database.
      database = component.get(parsedUrl.repoInfo);
    }
    return database;
  }

  /**
   * Returns the scope kept by the activity's {@link ScopeViewModel}, creating and registering
   * the scope when none exists for the activity class yet.
   */
  public static final Scope getActivityScope(ComponentActivity activity) {
    try {
      Koin container = ComponentCallbackExtKt.getKoin(activity);
      // The id and the qualifier both come from the activity's class, so every instance of one
      // activity class maps to one registry entry.
      String scopeId = "ViewModelScope:".concat(KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(activity.getClass())));
      TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(activity.getClass()));
      ScopeRegistry registry = container.getScopeRegistry();
      Scope scope = registry.getScopeOrNull(scopeId);
      if (scope == null) {
        if (container.getLogger().isAt(Level.DEBUG)) {
          container.getLogger().debug("!- create scope - id:" + scopeId + " q:" + qualifier);
        }
        // An activity class without a matching scope definition fails here instead of getting an
        // empty scope.
        if (!registry.getScopeDefinitions().contains(qualifier)) {
          throw new NoScopeDefFoundException("No scope definition found for scopeName '" + qualifier + "'");
        }
        // The scope's definitions come from the modules; the registry refuses an id already in use.
        scope = registry.createScope(scopeId, qualifier, null);
      }
      // The factory is used only when the ViewModel store has no ScopeViewModel yet; otherwise the
      // existing one is returned, so callers get the scope it kept.
      return new ViewModelProvider(activity, new ScopeViewModelFactory(scope)).get(ScopeViewModel.class).scope;
    } catch (Throwable thrown) {
      // sneakyThrow rethrows checked exceptions unchanged without declaring them, so callers see
      // the original exception type.
      throw sneakyThrow(thrown);
    }
  }

  public static final boolean looksLikeHtml(String html) {
    // Since the first character is "<", stripping the listed characters always shortens the text,
    // so any string starting with "<" gives true and any other gives false.
    if (StringsKt.startsWith(html, "<", false)) {
      Pattern pattern = Pattern.compile("[<,>\"./]");
      String stripped = pattern.matcher(html).replaceAll("");
      if (stripped.length() != html.length()) {
        return true;
      }
    }
    return false;
  }

  public static final Bitmap decodeSampledBitmap(Context context, Uri uri) {
    try {
      BitmapFactory.Options options = new BitmapFactory.Options();
      int sampleSize = 1;
      // The first pass reads only the image size, so no pixels are allocated before the sample
      // size is chosen.
      options.inJustDecodeBounds = true;
      InputStream boundsStream = context.getContentResolver().openInputStream(uri);
      try {
        BitmapFactory.decodeStream(boundsStream, null, options);
      } finally {
        CloseableKt.closeFinally(boundsStream, null);
      }
      int outHeight = options.outHeight;
      int outWidth = options.outWidth;
      // Ratios are rounded, so 9000x6000 gives round(2.15)=2 and round(1.43)=1, and the larger
      // value 2 is used; 5000x3000 rounds to 1 and is decoded at full size.
      if (outHeight > 4192 || outWidth > 4192) {
        float maxSize = 4192;
        sampleSize = MathKt.roundToInt(outHeight / maxSize);
        int widthRatio = MathKt.roundToInt(outWidth / maxSize);
        if (sampleSize <= widthRatio) {
          sampleSize = widthRatio;
        }
      }
      BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
      decodeOptions.inSampleSize = sampleSize;
      decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
      // The stream is opened a second time because the bounds pass has already read and closed the
      // first one.
      InputStream stream = context.getContentResolver().openInputStream(uri);
      Bitmap bitmap;
      Throwable closeCause = null;
      try {
        bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
      } catch (Throwable e) {
        closeCause = e;
        throw e;
      } finally {
        CloseableKt.closeFinally(stream, closeCause);
      }
      // scaleDownIfNeeded shrinks any result still over 4192 px, such as one decoded with a sample
      // size of 1; a failed decode returns null.
      return bitmap != null ? scaleDownIfNeeded(bitmap) : bitmap;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the position of the first entry whose part before "|" equals the code, and 0 when the
   * code is blank or nothing matches.
   */
  public static final int indexOfCode(String code, String[] entries) {
    boolean blank = StringsKt.isBlank(code);
    int result = 0;
    if (!blank) {
      String match = null;
      for (String entry : entries) {
        // Only the text before the first "|" is compared, so code "AA" matches "AA|Name" but not
        // "AAB|Name".
        if (Intrinsics.areEqual(CollectionsKt.first(StringsKt.split(entry, new String[]{"|"}, false, 0)), code)) {
          match = entry;
          break;
        }
      }
      if (match == null) {
        return result;
      }
      int index = ArraysKt.indexOf(entries, match);
      if (index < 0) {
        return result;
      }
      return index;
    }
    return result;
  }

  public static ArrayList splitPath(String path) {
    ArrayList segments = new ArrayList<>();
    // The -1 limit keeps trailing empty parts, and the loop then drops every empty part, so
    // "/a//b/" gives [a, b].
    String[] parts = path.split("/", -1);
    for (int i = 0; i < parts.length; i++) {
      if (!parts[i].isEmpty()) {
        segments.add(parts[i]);
      }
    }
    return segments;
  }

  public static final String htmlToPlainText(String html) {
    if (html == null || StringsKt.isBlank(html)) {
      return "";
    }
    // From API 24 the legacy mode is passed explicitly; older versions use the one-argument form,
    // and only the plain text of the result is kept.
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html)).toString();
  }

  public static final String encodeToBase64(Bitmap bitmap) {
    // A recycled bitmap cannot be compressed, so null is returned instead.
    if (bitmap.isRecycled()) {
      return null;
    }
    // A bitmap larger than 4192 px is replaced by a scaled copy and recycled, so callers must not
    // use it afterwards.
    Bitmap scaled = scaleDownIfNeeded(bitmap);
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    String encoded;
    Throwable closeCause = null;
    try {
      scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream);
      // JPEG at quality 80 is encoded with Base64.DEFAULT, which inserts line breaks into long
      // output.
      encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    } catch (Throwable e) {
      closeCause = e;
      throw e;
    } finally {
      CloseableKt.closeFinally(stream, closeCause);
    }
    return encoded;
  }

  public static final LayerDrawable createCardBackground(int colorRes) {
    // Colors and sizes come from the application context, so the result does not depend on any
    // activity theme.
    Context context = SmartHsaApplication.Companion.getAppContext();
    GradientDrawable background = new GradientDrawable();
    background.setShape(GradientDrawable.RECTANGLE);
    background.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius));
    background.setColor(ContextCompat.getColor(context, colorRes));
    GradientDrawable foreground = new GradientDrawable();
    foreground.setShape(GradientDrawable.RECTANGLE);
    foreground.setColor(ContextCompat.getColor(context, R.color.white));
    // Layer 0 is the colored rounded rectangle and layer 1 the white rectangle on top of it.
    LayerDrawable layers = new LayerDrawable(new GradientDrawable[]{background, foreground});
    // Leaves a colored line of the background visible at the start edge.
    layers.setLayerInset(1,
        context.getResources().getDimensionPixelSize(R.dimen.account_activity_item_bg_line_width), 0, 0, 0);
    return layers;
  }

  public static final String getFileName(Uri uri, ContentResolver resolver) {
    boolean isContent = Intrinsics.areEqual(uri.getScheme(), "content");
    String name = null;
    if (isContent) {
      // The display name is used only when the cursor is non-null, has a first row and has a
      // "_display_name" column.
      Cursor cursor = resolver.query(uri, null, null, null, null);
      Throwable closeCause = null;
      try {
        int columnIndex;
        if (cursor != null && cursor.moveToFirst()
            && (columnIndex = cursor.getColumnIndex("_display_name")) >= 0) {
          name = cursor.getString(columnIndex);
        } else {
          name = null;
        }
      } catch (Throwable e) {
        closeCause = e;
        throw e;
      } finally {
        CloseableKt.closeFinally(cursor, closeCause);
      }
    }
    // Non-content URIs, or content URIs without a display name, fall back to the last path
    // segment, so "/docs/scan.pdf" gives "scan.pdf".
    if (name == null) {
      name = uri.getPath();
      if (name == null) {
        // A URI with no path is named "receipt".
        name = "receipt";
      }
      int slashIndex = name.lastIndexOf('/');
      if (slashIndex != -1) {
        slashIndex++;
        name = name.substring(slashIndex);
      }
    }
    return name;
  }

  public static final boolean needsContactVerification(final SearchEmployeeResponse $this$needsContactVerification) {
    // When OTP is sent only by SMS, either a non-blank mobile number or a non-blank phone is
    // enough to need verification.
    if ($this$needsContactVerification.getEmpeOtpViaSMSOnly()) {
      String mobileNumber = $this$needsContactVerification.getMobileNumber();
      if (!(mobileNumber == null || StringsKt.isBlank(mobileNumber))) {
        return true;
      }

      String phone = $this$needsContactVerification.getPhone();
      if (!(phone == null || StringsKt.isBlank(phone))) {
        return true;
      }
    }
    // In the SMS-only case this expression is always false, so only non-SMS-only responses fall
    // through to hasContactInfo.
    return !$this$needsContactVerification.getEmpeOtpViaSMSOnly() && $this$needsContactVerification.getHasContactInfo();
  }

  public static final MessageDialog createAccountValidationDialog(final Context context, final Function1<? super Integer, Unit> onSelect) {
    String message = context.getString(R.string.profile_account_validation_dialog_message);
    // Buttons are given in the order skip, then validate.
    String[] buttons = new String[2];
    buttons[0] = context.getString(R.string.skip);
    buttons[1] = context.getString(R.string.validate);
    return MessageDialog.Companion.newInstance(message, null, buttons, (Function1<Integer, Unit>) onSelect);
  }

  public static TextView findTextViewWithText(Toolbar toolbar, CharSequence text) {
    // Only direct children of the toolbar are searched; the first TextView with equal text is
    // returned, and null when none matches.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof TextView) {
        TextView textView = (TextView) child;
        if (TextUtils.equals(textView.getText(), text)) {
          return textView;
        }
      }
    }
    return null;
  }

  public static final Scope getFragmentScope(Fragment fragment) {
    // A fragment shares the scope of its host activity; requireActivity throws
    // IllegalStateException when the fragment is not attached.
    FragmentActivity activity = fragment.requireActivity();
    return getActivityScope(activity);
  }

  public static void hardAssert(boolean condition, String format, Object... args) {
    if (!condition) {
      // The message is formatted only when the check fails, so a passing check does not pay for
      // String.format.
      throw new AssertionError("hardAssert failed: " + String.format(format, args));
    }
  }

  public static final String maskToLastFour(String value) {
    String masked;
    if (value != null) {
      // A value of four or more characters is cut to its last four, so "123456" gives "3456"; null
      // gives four asterisks.
      if (value.length() >= 4) {
        masked = value.substring(value.length() - 4);
      } else {
        int lastStar = value.length() - 4;
        StringBuilder builder = new StringBuilder();
        if (lastStar >= 0) {
          int i = 0;
          while (true) {
            builder.append("*");
            if (i == lastStar) {
              break;
            }
            i++;
          }
        }
        masked = builder.append(value).toString();
      }
    } else {
      masked = "****";
    }
    return masked;
  }

  public static String joinPath(List segments) {
    // An empty list gives "/", while a non-empty one gets no leading slash, so splitPath("/a")
    // joined again is "a".
    if (segments.isEmpty()) {
      return "/";
    }
    StringBuilder builder = new StringBuilder();
    boolean first = true;
    for (String segment : (List<String>) segments) {
      if (!first) {
        builder.append("/");
      }
      builder.append(segment);
      first = false;
    }
    return builder.toString();
  }

  public static final Bitmap scaleDownIfNeeded(Bitmap bitmap) {
    // Keeps the longer side at most 4192 px.
    if (bitmap.getWidth() <= 4192 && bitmap.getHeight() <= 4192) {
      return bitmap;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // The longer side sets the ratio, so 8384x4192 gives 0.5 and a 4192x2096 result; the int casts
    // round each side down.
    double ratio = (double) 4192 / (width < height ? height : width);
    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * ratio),
        (int) (ratio * bitmap.getHeight()), true);
    // createScaledBitmap can return the same object, so the source is recycled only when a new
    // bitmap was made.
    if (!Intrinsics.areEqual(bitmap, scaled)) {
      bitmap.recycle();
    }
    return scaled;
  }

  /**
   * Type erasure lets a checked Throwable pass as T without a throws clause; the RuntimeException
   * return type lets callers write "throw sneakyThrow(e)" so the compiler sees the path end,
   * though the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
