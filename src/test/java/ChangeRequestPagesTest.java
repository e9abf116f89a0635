/*
 * Drives the running app over HTTP the way a browser would, checking the menu, list, sorting,
 * status filter, search and reset through the rendered markup. One cookie-keeping client and the
 * window map of hidden fields carry the session and JSF view state from the page load in the
 * @Before method into each later post. Every post copies those fields, adds the ajax parameters
 * and its own fields, then stores the view state from the response so the next post matches the
 * server. Tests that use the list must call openList first, since the page opens on the splash
 * page.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/**
 * Uses the pages of the app that the build serves in Jetty, as the browser does: one window,
 * its form posted through JSF ajax requests.
 */
public class ChangeRequestPagesTest {
    /**
     * The port comes from the test.port system property, falling back to 18080 when the build sets
     * none.
     */
    private final String url = "http://localhost:" + System.getProperty("test.port", "18080") + "/";
    /**
     * The CookieManager holds the session cookie, so every request reaches the same server-side
     * view.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    /**
     * A LinkedHashMap keeps insertion order, so these fields always lead the posted body in the
     * same order.
     */
    private final Map<String, String> window = new LinkedHashMap<>();
    private String page;

    @Before
    public void openMainPage() throws Exception {
        page = client.send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        // The window and view ids are scraped from hidden inputs, and find fails the test if
        // either is absent.
        for (String name : new String[] { "ice.window", "ice.view" }) {
            window.put(name, find("name=\"" + Pattern.quote(name) + "\" type=\"hidden\" value=\"([^\"]+)\"", page));
        }
        window.put("javax.faces.ViewState", find("javax\\.faces\\.ViewState:0\" value=\"([^\"]+)\"", page));
    }

    @Test
    public void mainPageShowsTheMenuOverTheSplashPage() {
        assertTrue(page.contains("My Customer Pricing"));
        // Splitting with limit -1 keeps the trailing empty piece, so length minus one counts every
        // occurrence, here four menu items.
        assertEquals(4, page.split("Change Request List</span>", -1).length - 1);
        assertTrue(page.contains("Choose a Change Request List from the menu."));
        assertFalse(page.contains("Northwind Health"));
    }

    @Test
    public void menuItemSwapsInTheListInCrNumberOrder() throws Exception {
        String list = openList();
        assertFalse(list.contains("Choose a Change Request List from the menu."));
        assertTrue(list.indexOf(">12345<") > 0);
        assertTrue(list.indexOf(">12345<") < list.indexOf(">96357<"));
    }

    @Test
    public void columnHeaderSortsTheRowsBothWays() throws Exception {
        // Finds the id of the header cell titled PAG Name, which the sort post sends as its sort
        // key.
        String column = find("id=\"(mainForm:crListTable:[^\"]+)\"><span><span class=\"ui-header-text\"[^>]*>PAG Name<", openList());
        String ascending = sort(column, true);
        assertTrue(ascending.indexOf("Acme Biotech") < ascending.indexOf("Northwind Health"));
        String descending = sort(column, false);
        assertTrue(descending.indexOf("Northwind Health") < descending.indexOf("Acme Biotech"));
    }

    @Test
    public void statusChoiceShowsOnlyThatStatus() throws Exception {
        openList();
        String draft = post("mainForm:status", "mainForm:status", "Draft");
        assertTrue(draft.contains("Acme Biotech"));
        assertFalse(draft.contains("Northwind Health"));
    }

    @Test
    public void searchStepsThroughHitsKeepsTheLastOnAMissAndResets() throws Exception {
        openList();
        // Each search resumes after the last hit: rows 0 and 1 match, the third search reports a
        // miss starting at index 2, and a new query still starts there until Reset restarts at row
        // 0.
        assertTrue(search("3").contains("crListTable_row_0')).effect('highlight')"));
        assertTrue(search("3").contains("crListTable_row_1')).effect('highlight')"));
        assertTrue(search("3").contains("Search starting at index 2 for &#34;3&#34; did not return a result."));
        assertTrue(search("Acme").contains("Search starting at index 2 for &#34;Acme&#34;"));
        post("mainForm:reset", "mainForm:reset", "Reset");
        assertTrue(search("3").contains("crListTable_row_0')).effect('highlight')"));
    }

    @Test
    public void nullIncludePathKeepsTheCurrentPage() {
        McpController controller = new McpController();
        // A null path gives back null and leaves the include path on splash.xhtml.
        assertEquals(null, controller.changeIncludePath(null));
        assertEquals("splash.xhtml", controller.getIncludePath());
    }

    private String openList() throws Exception {
        // The menu item id is both the ajax source and a posted field, as a clicked command would
        // send.
        return post("mainForm:chngRqstLst2", "mainForm:chngRqstLst2", "mainForm:chngRqstLst2");
    }

    private String sort(String column, boolean ascending) throws Exception {
        // The sortDirs value is true for ascending and false for descending.
        return post("mainForm:crListTable", "mainForm:crListTable_sorting", "true",
                "mainForm:crListTable_sortKeys", column, "mainForm:crListTable_sortDirs", String.valueOf(ascending));
    }

    private String search(String query) throws Exception {
        return post("mainForm:search", "mainForm:searchQuery", query, "mainForm:search", "Search");
    }

    /** Posts the form as a JSF ajax request from source, with the given fields. */
    private String post(String source, String... fields) throws Exception {
        // Works on a copy, so the per-request fields never leak into the window state used by
        // later posts.
        Map<String, String> form = new LinkedHashMap<>(window);
        form.put("mainForm", "mainForm");
        form.put("javax.faces.source", source);
        form.put("ice.event.captured", source);
        // Executing and rendering @all makes the response carry the whole form, which the tests
        // search as text.
        form.put("javax.faces.partial.execute", "@all");
        form.put("javax.faces.partial.render", "@all");
        form.put("javax.faces.partial.ajax", "true");
        // Fields come as name and value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            form.put(fields[i], fields[i + 1]);
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : form.entrySet()) {
            // Each key and value is URL-encoded, and an ampersand goes only between pairs.
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
        }
        // The Faces-Request header marks this as a partial ajax request, so the reply is a partial
        // response rather than a full page.
        HttpRequest request = HttpRequest.newBuilder(URI.create(url + "index.xhtml"))
                .header("Content-Type", "application/x-www-form-urlencoded").header("Faces-Request", "partial/ajax")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        String response = client.send(request, HttpResponse.BodyHandlers.ofString()).body();
        // In the partial response the new view state sits in a CDATA block. When none is found,
        // the previous state is kept.
        Matcher viewState = Pattern.compile("javax\\.faces\\.ViewState:0\"><!\\[CDATA\\[([^\\]]+)").matcher(response);
        if (viewState.find()) {
            window.put("javax.faces.ViewState", viewState.group(1));
        }
        return response;
    }

    /**
     * Fails the test with the pattern in the message when nothing matches, otherwise returns the
     * first group.
     */
    private static String find(String regex, String text) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        assertTrue("no match for " + regex, matcher.find());
        return matcher.group(1);
    }
}
