/*
 * Refreshes stored currency rates as an AsyncTask. The UI thread shows a progress dialog, the
 * background thread downloads and parses the rate feed and updates each currency's rate through
 * CurrencyItemDao, and the UI thread then dismisses the dialog. The context must be an Activity,
 * since onPostExecute casts it to check whether it was destroyed. Failures are printed and end the
 * refresh, leaving the rows already written as they are.
 */
package com.selmerel.currencyconverter.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.Nullable;

import com.selmerel.currencyconverter.model.CurrencyItem;
import com.selmerel.currencyconverter.model.CurrencyItemDao;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Download the latest rates and update the database
 */

public class RateUpdater extends AsyncTask<Void, Void, Void> {

    private static final String XML_TAG_ITEM = "item";
    private static final String XML_TAG_RATE = "exchangeRate";
    private static final String XML_TAG_CODE = "targetCurrency";

    private ProgressDialog dialog;

    @SuppressLint("StaticFieldLeak")
    private Context context;

    public RateUpdater(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        // This shows the dialog on the UI thread before doInBackground starts, and the field keeps
        // it so onPostExecute can dismiss it.
        dialog = ProgressDialog.show(context, "Loading", "Please wait, loading values", false);
        dialog.show();
        super.onPreExecute();
    }

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to {@link #execute}
     * by the caller of this task.
     * <p>
     * This will normally run on a background thread. But to better
     * support testing frameworks, it is recommended that this also tolerates
     * direct execution on the foreground thread, as part of the {@link #execute} call.
     * <p>
     * This method can call {@link #publishProgress} to publish updates
     * on the UI thread.
     *
     * @param params The parameters of the task.
     * @return A result, defined by the subclass of this task.
     * @see #onPreExecute()
     * @see #onPostExecute
     * @see #publishProgress
     */
    @Override
    protected Void doInBackground(Void... params) {
        updateRates();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // An activity destroyed meanwhile (rotated or finished) took the dialog's window with it
        if (!((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
        super.onPostExecute(aVoid);
    }

    private void updateRates() {
        InputStream inputStream = openStream();
        // If the feed could not be opened, no rows change, and onPostExecute still dismisses the
        // dialog.
        if (inputStream == null) return;

        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // The whole document is parsed before the loop, so a malformed or truncated feed
            // updates no rows at all.
            Document document = builder.parse(inputStream);
            NodeList nodeList = document.getElementsByTagName(XML_TAG_ITEM);

            for (int i = 0; i < nodeList.getLength(); i++) {
                Node currentItem = nodeList.item(i);
                NodeList childNodes = currentItem.getChildNodes();

                // A fresh item per feed entry gets only a code and a rate, which are the only
                // fields update reads.
                CurrencyItem item = new CurrencyItem();

                for (int j = 0; j < childNodes.getLength(); j++) {
                    Node node = childNodes.item(j);
                    String nodeName = node.getNodeName();

                    if (XML_TAG_RATE.equalsIgnoreCase(nodeName)) {
                        // Commas are stripped as thousands separators, so "1,234.56" parses as
                        // 1234.56.
                        item.setRate(Double.parseDouble(node.getTextContent().replace(",", "")));
                    } else if (XML_TAG_CODE.equalsIgnoreCase(nodeName)) {
                        item.setCode(node.getTextContent());
                    }
                }


                // Each entry is written as soon as it is read, one update call per currency.
                updateCurrencyRate(item);
            }


        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs on every path, so the stream opened in openStream is closed whether parsing
                // succeeded or failed.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Nullable
    private InputStream openStream() {
        // Returns null when the connection fails, which updateRates treats as nothing to do.
        URL url = null;

        try {
            url = new URL("https://www.floatrates.com/daily/usd.xml");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }

        InputStream inputStream = null;

        try {
            inputStream = url.openStream();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return inputStream;
    }

    private void updateCurrencyRate(CurrencyItem currencyItem) {
        // A new DAO per entry. Only rows whose code matches the entry's code are selected.
        new CurrencyItemDao(context).update(currencyItem);

    }
}
