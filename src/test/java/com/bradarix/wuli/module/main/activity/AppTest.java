/*
 * The home screen against the article server stand-in serving a data file, and the article screen.
 */
package com.bradarix.wuli.module.main.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.bradarix.wuli.InterstitialAdDownloadControl;
import com.bradarix.wuli.InterstitialAdWebControl;
import com.bradarix.wuli.R;
import com.bradarix.wuli.module.home.fragment.HomeNewFragment;
import com.bradarix.wuli.widget.FixNativeWebView;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import server.ArticleServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * This is lenient JSON, which the server's JsonParser accepts: category A has two linked
   * articles and category B has none.
   */
  private static final String PAGES = "[{menuname:A,articles:[{title:a1,link:'http://a/1'},{title:a2,link:'http://a/2'}]},{menuname:B,articles:[]}]";

  private File data;
  private HttpServer server;
  private MainActivity main;
  private HomeNewFragment home;

  @Before
  public void setUp() throws Exception {
    // The file starts empty. Each test writes the categories before starting the app, and the
    // server rereads the file on every request.
    data = File.createTempFile("pages", ".json");
    // The server binds the fixed port 8866, so tearDown must stop it before the next test starts
    // another.
    server = ArticleServer.start(data.getPath());
    // enterCount is static, so resetting both makes each test count ad entries from zero.
    ReflectionHelpers.setStaticField(InterstitialAdWebControl.class, "enterCount", 0);
    ReflectionHelpers.setStaticField(InterstitialAdDownloadControl.class, "enterCount", 0);
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  /**
   * Runs up to 250 rounds of 20 ms, about 5 s. On timeout it returns quietly and the asserts that
   * follow then fail. Idling runs what the presenter posts to the main looper.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      idle();
    }
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private TabLayout startApp(String pages) throws Exception {
    // The file is written before setup, since the app may fetch the categories during it.
    Files.writeString(data.toPath(), pages);
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // This is the only fragment MainActivity adds to its own manager.
    home = (HomeNewFragment) main.getSupportFragmentManager().getFragments().get(0);
    return main.findViewById(R.id.tab_layout);
  }

  private static NativeWebViewActivity openArticle() {
    // No component is set; buildActivity fills it in. Each call is a new entry, so it runs
    // initView and the web ad control.
    Intent intent = new Intent().putExtra("title", "T").putExtra("url", "http://a/t");
    return Robolectric.buildActivity(NativeWebViewActivity.class, intent).setup().get();
  }

  private static long adsShown(String tag) {
    // Idles first so that onAdLoaded, which loadAd posts to the main looper, has run. It then
    // counts the onAdOpened lines logged under tag.
    idle();
    return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals("onAdOpened")).count();
  }

  @Test
  public void categoriesBecomeTabsAndANewAnswerReplacesThem() throws Exception {
    TabLayout tabs = startApp(PAGES);
    await(() -> tabs.getTabCount() == 2);
    assertEquals("A", tabs.getTabAt(0).getText().toString());
    assertEquals("B", tabs.getTabAt(1).getText().toString());

    // A second answer holds one category, C, whose article has no link. onVisible(true) asks
    // again, and the tabs are replaced rather than added to.
    Files.writeString(data.toPath(), "[{menuname:C,articles:[{title:c1}]}]");
    home.onVisible(true);
    await(() -> tabs.getTabCount() == 1);
    assertEquals("C", tabs.getTabAt(0).getText().toString());
    assertEquals("c1", ((ListView) main.findViewById(android.R.id.list)).getItemAtPosition(0).toString());
  }

  @Test
  public void anErrorAnswerOrNoServerShowsAToast() throws Exception {
    // This is not valid JSON even leniently, so the server answers code 1 with its "Cannot read"
    // message, which the toast shows.
    startApp("not json");
    await(() -> ShadowToast.shownToastCount() == 2);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot read " + data));

    // With the server stopped the connection fails, and the presenter answers -1 with its own
    // message.
    server.stop(0);
    home.onVisible(true);
    await(() -> ShadowToast.shownToastCount() == 3);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot load the articles"));
  }

  @Test
  public void aPageListsItsArticlesAndATapOpensTheArticleScreen() throws Exception {
    startApp(PAGES);
    // The child fragments are the category pages; the first one is A, holding a1 and a2.
    await(() -> !home.getChildFragmentManager().getFragments().isEmpty());
    ListView list = ((ListFragment) home.getChildFragmentManager().getFragments().get(0)).getListView();
    assertEquals(2, list.getCount());
    assertEquals("a1", list.getItemAtPosition(0).toString());

    // Position 1 is a2. Robolectric records the started intent instead of launching it, so the
    // test builds the screen from that intent.
    list.performItemClick(null, 1, 1);
    Intent intent = shadowOf(main).getNextStartedActivity();
    NativeWebViewActivity article = Robolectric.buildActivity(NativeWebViewActivity.class, intent).setup().get();
    assertEquals("a2", article.center_title.getText().toString());
    assertEquals("http://a/2", shadowOf(article.wc.getWebView()).getLastLoadedUrl());
  }

  @Test
  public void backStepsBackInHistoryThenCloses() {
    NativeWebViewActivity article = openArticle();
    ShadowWebView webView = shadowOf(article.wc.getWebView());
    // With history, back calls goBack once and the screen stays open; without history, the screen
    // finishes.
    webView.setCanGoBack(true);
    article.nav_left_text.performClick();
    assertEquals(1, webView.getGoBackInvocations());
    assertFalse(article.isFinishing());

    idle();
    webView.setCanGoBack(false);
    article.nav_left_text.performClick();
    assertTrue(article.isFinishing());
  }

  @Test
  public void unbindClearsTheFieldsOnlyOnce() {
    NativeWebViewActivity article = openArticle();
    NativeWebViewActivity_ViewBinding binding = new NativeWebViewActivity_ViewBinding(article);
    // Unbinding nulls the bound fields, and a second unbind throws IllegalStateException.
    binding.unbind();
    assertNull(article.wc);
    assertNull(article.btn_download);
    assertThrows(IllegalStateException.class, binding::unbind);
  }

  @Test
  public void downloadEnqueuesTheLinkAndTheAdShowsOnTheSecondTap() {
    NativeWebViewActivity article = openArticle();
    article.btn_download.performClick();
    ShadowDownloadManager downloads = shadowOf((DownloadManager) article.getSystemService(Context.DOWNLOAD_SERVICE));
    assertEquals(Uri.parse("http://a/t"), shadowOf(downloads.getRequest(0)).getUri());
    // The first tap enqueues the link but shows no ad; the second tap shows one.
    assertEquals(0, adsShown("InterstitialAdDownloadControl"));

    article.btn_download.performClick();
    assertEquals(2, downloads.getRequestCount());
    assertEquals(1, adsShown("InterstitialAdDownloadControl"));
  }

  @Test
  public void theWebAdShowsOnTheFourthEntryNotTheThird() {
    // Three entries show no web ad; the fourth shows one.
    for (int i = 0; i < 3; i++) {
      openArticle();
    }
    assertEquals(0, adsShown("InterstitialAdWebControl"));
    openArticle();
    assertEquals(1, adsShown("InterstitialAdWebControl"));
  }

  @Test
  public void theWebViewGetsAConfigurationContextOnApi21And22Only() {
    Context context = RuntimeEnvironment.getApplication();
    try {
      for (int sdk = 20; sdk <= 23; sdk++) {
        // Only 21 and 22 give a context other than the one passed in; 20 and 23 return it as is.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        assertEquals(sdk == 21 || sdk == 22, FixNativeWebView.getFixedContext(context) != context);
      }
    } finally {
      // Restores SDK_INT, a static field, so later code does not see the last value set, 23.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }
  }
}
