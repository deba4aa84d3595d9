package localserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import localserver.LocalServer.Call;

/**
 * Stands in for the platform's web pages that the app opens by address (activities, feedback, the
 * performance indicators, agreements, the training certificate, and the pages the seed links: the
 * messages', guides', training, invitation and equipment-terms pages): plain pages
 * under /pages/ at the server's own address, written from the state. "agreement/&lt;no&gt;" shows an
 * agreement's content, "credential/&lt;userId&gt;" a trained courier's certificate, any other name
 * the page of that name in the seed's pages. The pictures the seed names are plain one-colour PNGs
 * under /pictures/, kept in localserver/pictures on the class path. Where the seed names a page or a
 * picture, it writes its path under the server ("pages/...", "pictures/..."), which the routes hand
 * out as an address (see address).
 */
final class Pages {

    private Pages() {
    }

    static void register(LocalServer server) {
        server.serveUnder("/pages/", Pages::page);
        server.serveUnder("/pictures/", Pages::picture);
    }

    /**
     * The address of the page of this name, at the host the request came to.
     */
    static String url(Call call, String name) {
        return address(call, "pages/" + name);
    }

    /**
     * The address of a path the seed names under the server, at the host the request came to; an
     * empty path names nothing and stays empty.
     */
    static String address(Call call, String path) {
        return path.isEmpty() ? "" : "http://" + call.header("Host") + "/" + path;
    }

    private static LocalServer.Served picture(Call call, String name) {
        try (InputStream in = Pages.class.getResourceAsStream("/localserver/pictures/" + name)) {
            return in == null ? null : new LocalServer.Served("image/png", in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static LocalServer.Served page(Call call, String name) {
        String title;
        String content;
        if (name.startsWith("agreement/")) {
            JsonObject agreement = call.state.find("agreements", "agreementNo", name.substring(10));
            if (agreement == null) {
                return null;
            }
            title = agreement.get("agreementName").getAsString();
            content = agreement.get("content").getAsString();
        } else if (name.startsWith("credential/")) {
            JsonObject courier = call.state.find("couriers", "userId", name.substring(11));
            if (courier == null || courier.get("trainInfoStatus").getAsInt() != 2) {
                return null;
            }
            title = "Safety training certificate";
            content = courier.get("username").getAsString() + " has completed the courier safety training.";
        } else {
            JsonObject page = call.state.config("pages").getAsJsonObject(name);
            if (page == null) {
                return null;
            }
            title = page.get("title").getAsString();
            content = page.get("content").getAsString();
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title) + "</h1><p>" + escape(content) + "</p></body></html>";
        return new LocalServer.Served("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
