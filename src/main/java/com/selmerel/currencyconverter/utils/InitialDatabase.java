/*
 * Seeds the local currency table once, on a background thread, while a progress dialog covers the
 * screen. The AsyncTask callbacks run in a fixed order: onPreExecute shows the dialog on the UI
 * thread, doInBackground calls create on a worker thread, and onPostExecute dismisses the dialog
 * back on the UI thread if the activity still exists. create reads a boolean from the default
 * shared preferences and returns at once when it is true. Otherwise it writes one row per currency
 * through CurrencyItemDao and only then sets the flag. All three stages share the context given to
 * the constructor, which must be an Activity because onPostExecute casts it.
 */
package com.selmerel.currencyconverter.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.selmerel.currencyconverter.R;
import com.selmerel.currencyconverter.model.CurrencyItem;
import com.selmerel.currencyconverter.model.CurrencyItemDao;

/**
 * Callers build it with an Activity and start it with execute. Like any AsyncTask, an instance
 * runs only once, so seeding again needs a new object. All three generic types are Void: no input,
 * progress or result passes between the stages, which share state only through the context and
 * dialog fields.
 */
public class InitialDatabase extends AsyncTask<Void, Void, Void>
{
    /**
     * Kept from construction for the task's whole life and shared by every stage: it builds the
     * dialog, opens the preferences, backs the DAO and is cast to Activity for the destroyed
     * check. The annotation only turns off lint's leak warning for this field. The activity stays
     * reachable for as long as this task object is.
     */
    @SuppressLint("StaticFieldLeak")
    private Context context;
    /**
     * Assigned in onPreExecute and read in onPostExecute. Both run on the UI thread, so the worker
     * thread never touches it.
     */
    private ProgressDialog dialog;

    /**
     * Only stores the reference; no work starts until execute. The object given must be an
     * Activity, because onPostExecute casts it and any other Context type fails there with a
     * ClassCastException.
     */
    public InitialDatabase(Context context)
    {
        this.context = context;
    }

    /**
     * Runs on the worker thread through doInBackground, so the preference read and every insert
     * stay off the UI thread. A one-time flag guards it. On a fresh install the key is absent,
     * getBoolean falls back to false, all inserts run and the flag is then stored as true. On any
     * later run getBoolean yields true, and the method returns before a DAO is even created.
     */
    private void create(Context context)
    {
        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(context);
        // The same string resource is the key here and in the write at the end, so both always
        // address one preference entry. Changing the resource's value makes an installed app read
        // the new key as unset and run every insert again.
        if (setting.getBoolean(context.getString(R.string.pref_database_created), false))
            return;

        // One DAO serves every insert in this call, and rows are written in the order the blocks
        // appear below.
        CurrencyItemDao dao = new CurrencyItemDao(context);
        // A single item object is reused for every currency. Each block below sets all five fields
        // (country, symbol, name, code, rate) before its insert, so no value from the previous
        // currency is still in place at the next insert. A field added to CurrencyItem would need
        // setting in every block for the same reason.
        CurrencyItem item = new CurrencyItem();
        item.setCountry("US");
        item.setSymbol("$");
        item.setName("US Dollar");
        item.setCode("USD");
        // This is the only entry given rate 1, passed as a whole-number literal where nearly every
        // other block passes a decimal. The rates are fixed literals stored as written, and
        // nothing in this class changes them after seeding.
        item.setRate(1);

        dao.insert(item);

        item.setCountry("Canada");
        item.setSymbol("$");
        item.setName("Canadian Dollar");
        item.setCode("CAD");
        item.setRate(1.2552);

        // Each insert reads the item as it stands at the call. Here it holds the CAD values, rate
        // 1.2552, after all five USD values were overwritten just above.
        dao.insert(item);

        item.setCountry("Argentina");
        item.setSymbol("$");
        item.setName("Argentine Peso");
        item.setCode("ARS");
        item.setRate(19.85230542);

        dao.insert(item);

        item.setCountry("Australia");
        item.setSymbol("$");
        item.setName("Australian Dollar");
        item.setCode("AUD");
        item.setRate(1.26179306);

        dao.insert(item);

        item.setCountry("Bahamas");
        item.setSymbol("$");
        item.setName("Bahamian Dollar");
        item.setCode("BSD");
        // Bahamas, Panama and Cuba all carry the identical literal 0.98939856 in separate rows, so
        // changing one leaves the others untouched.
        item.setRate(0.98939856);

        dao.insert(item);

        item.setCountry("Brazilia");
        item.setSymbol("R$");
        item.setName("Brazilian Real");
        item.setCode("BRL");
        item.setRate(3.23148656);

        dao.insert(item);

        item.setCountry("Central Africa");
        item.setSymbol("FCFA");
        item.setName("Central African CFA Franc");
        item.setCode("XAF");
        item.setRate(528.57131894);

        dao.insert(item);

        item.setCountry("Central Pacific");
        item.setSymbol("F");
        item.setName("Central Pacific Franc");
        item.setCode("XPF");
        item.setRate(95.51731039);

        dao.insert(item);

        item.setCountry("Chile");
        item.setSymbol("$");
        item.setName("Chilean Peso");
        item.setCode("CLP");
        item.setRate(592.86620914);

        dao.insert(item);

        item.setCountry("China");
        // Symbols and names from here on include non-ASCII characters written directly in string
        // literals. The compiler's source encoding has to match the encoding the file is saved in,
        // or these values are stored garbled.
        item.setSymbol("¥");
        item.setName("Chinese Yuan");
        item.setCode("CNY");
        item.setRate(6.34564977);

        dao.insert(item);

        item.setCountry("Columbia");
        item.setSymbol("$");
        item.setName("Columbian Peso");
        item.setCode("COP");
        item.setRate(2852.49071013);

        dao.insert(item);

        item.setCountry("Croatia");
        item.setSymbol("kn");
        item.setName("Croatian Kuna");
        item.setCode("HRK");
        item.setRate(5.99377738);

        dao.insert(item);

        item.setCountry("Czech Republic");
        item.setSymbol("Kč");
        item.setName("Czech Koruna");
        item.setCode("CZK");
        item.setRate(20.38864353);

        dao.insert(item);

        item.setCountry("Denmark");
        item.setSymbol("kr");
        item.setName("Danish Krone");
        item.setCode("DKK");
        item.setRate(5.99532022);

        dao.insert(item);

        item.setCountry("East Caribbean");
        item.setSymbol("$");
        item.setName("East Caribbean Dollar");
        item.setCode("XCD");
        item.setRate(2.68296796);

        dao.insert(item);

        // The euro is a single entry whose country field holds "Euro" rather than a country name,
        // so code that reads country gets that text for this row.
        item.setCountry("Euro");
        item.setSymbol("€");
        item.setName("Euro Note");
        item.setCode("EUR");
        item.setRate(0.80498901);

        dao.insert(item);

        item.setCountry("Fiji");
        item.setSymbol("FJ$");
        item.setName("Fiji Dollar");
        item.setCode("FJD");
        item.setRate(2.0078726);

        dao.insert(item);

        item.setCountry("Ghana");
        item.setSymbol("GH¢");
        item.setName("Ghanaian Cedi");
        item.setCode("GHS");
        item.setRate(4.41360634);

        dao.insert(item);

        item.setCountry("Guatemala");
        item.setSymbol("Q");
        item.setName("Guatemalan Quetzal");
        item.setCode("GTQ");
        item.setRate(7.2870229);

        dao.insert(item);

        item.setCountry("Honduras");
        item.setSymbol("L");
        item.setName("Honduran lempira");
        item.setCode("HNL");
        item.setRate(23.4134548);

        dao.insert(item);

        item.setCountry("Hong Kong");
        item.setSymbol("$");
        item.setName("Hong Kong Dollar");
        item.setCode("HKD");
        item.setRate(7.82229195);

        dao.insert(item);

        item.setCountry("Hungary");
        item.setSymbol("Ft");
        item.setName("Hungarian Forint");
        item.setCode("HUF");
        item.setRate(250.1689624);

        dao.insert(item);

        item.setCountry("Iceland");
        item.setSymbol("kr");
        item.setName("Icelandic Krona");
        item.setCode("ISK");
        item.setRate(100.38135479);

        dao.insert(item);

        item.setCountry("India");
        item.setSymbol("₹");
        item.setName("Indian Rupee");
        item.setCode("INR");
        item.setRate(64.19105781);

        dao.insert(item);

        item.setCountry("Indonesia");
        item.setSymbol("Rp");
        item.setName("Indonesian Rupiah");
        item.setCode("IDR");
        item.setRate(13568.51233199);

        dao.insert(item);

        item.setCountry("Israel");
        item.setSymbol("₪");
        item.setName("Israeli New Sheqel");
        item.setCode("ILS");
        item.setRate(3.52323564);

        dao.insert(item);

        item.setCountry("Jamaica");
        item.setSymbol("J$");
        item.setName("Jamaican Dollar");
        item.setCode("JMD");
        item.setRate(124.66791045);

        dao.insert(item);

        item.setCountry("Japan");
        item.setSymbol("¥");
        item.setName("Japanese Yen");
        item.setCode("JPY");
        item.setRate(106.37161384);

        dao.insert(item);

        item.setCountry("Malaysia");
        item.setSymbol("RM");
        item.setName("Malaysian Ringgit");
        item.setCode("MYR");
        item.setRate(3.89151698);

        dao.insert(item);

        item.setCountry("Mexico");
        item.setSymbol("$");
        item.setName("Mexican Peso");
        item.setCode("MXN");
        item.setRate(18.53002933);

        dao.insert(item);

        item.setCountry("Morocco");
        item.setSymbol("د.م.");
        item.setName("Moroccan Dirham");
        item.setCode("MAD");
        item.setRate(9.12638949);

        dao.insert(item);

        item.setCountry("Myanma (Burma)");
        item.setSymbol("K");
        item.setName("Burmese Kyat");
        item.setCode("MMK");
        item.setRate(1293.49593496);

        dao.insert(item);

        item.setCountry("Netherlands Antilles");
        item.setSymbol("ƒ");
        item.setName("Neth. Antilles Guilder");
        item.setCode("ANG");
        item.setRate(1.76787132);

        dao.insert(item);

        item.setCountry("New Zealand");
        item.setSymbol("$");
        item.setName("New Zealand Dollar");
        item.setCode("NZD");
        item.setRate(1.35403608);

        dao.insert(item);

        item.setCountry("Norway");
        item.setSymbol("kr");
        item.setName("Norwegian Krone");
        item.setCode("NOK");
        item.setRate(7.77685052);

        dao.insert(item);

        item.setCountry("Pakistan");
        // The symbol ₨ is shared with Sri Lanka and Mauritius, just as "$", "kr" and "¥" repeat
        // elsewhere. A symbol alone does not always pick out one row; the code field tells these
        // entries apart.
        item.setSymbol("₨");
        item.setName("Pakistan Rupee");
        item.setCode("PKR");
        item.setRate(110.4814612);

        dao.insert(item);

        item.setCountry("Panama");
        item.setSymbol("B/.");
        item.setName("Panamanian Balboa");
        item.setCode("PAB");
        item.setRate(0.98939856);

        dao.insert(item);

        item.setCountry("Peru");
        item.setSymbol("S/.");
        item.setName("Peruvian New Sol");
        item.setCode("PEN");
        item.setRate(3.24528292);

        dao.insert(item);

        item.setCountry("Phillipines");
        item.setSymbol("₱");
        item.setName("Phillipine Peso");
        item.setCode("PHP");
        item.setRate(52.45752275);

        dao.insert(item);

        item.setCountry("Poland");
        item.setSymbol("zł");
        item.setName("Polish Zloty");
        item.setCode("PLN");
        item.setRate(3.33527185);

        dao.insert(item);

        item.setCountry("Romania");
        item.setSymbol("lei");
        item.setName("Romanian New Leu");
        item.setCode("RON");
        item.setRate(3.75596663);

        dao.insert(item);

        item.setCountry("Russia");
        item.setSymbol("руб");
        item.setName("Russian Ruble");
        item.setCode("RUB");
        item.setRate(56.39227018);

        dao.insert(item);

        item.setCountry("Serbia");
        item.setSymbol("Дин.");
        item.setName("Serbian Dinar");
        item.setCode("RSD");
        item.setRate(94.95126616);

        dao.insert(item);

        item.setCountry("Singapore");
        item.setSymbol("$");
        item.setName("Singapore Dollar");
        item.setCode("SGD");
        item.setRate(1.31264406);

        dao.insert(item);

        item.setCountry("South African");
        item.setSymbol("R");
        item.setName("South African Rand");
        item.setCode("ZAR");
        item.setRate(11.65246257);

        dao.insert(item);

        item.setCountry("South Korea");
        item.setSymbol("₩");
        item.setName("South Korean Won");
        item.setCode("KRW");
        item.setRate(1069.57456778);

        dao.insert(item);

        item.setCountry("Sri Lanka");
        item.setSymbol("₨");
        item.setName("Sri Lanka Rupee");
        item.setCode("LKR");
        item.setRate(155.23617949);

        dao.insert(item);

        item.setCountry("Sweden");
        item.setSymbol("kr");
        item.setName("Swedish Krona");
        item.setCode("SEK");
        item.setRate(7.96719685);

        dao.insert(item);

        // Here the symbol is the same text as the code, as it is for Albania further down.
        item.setCountry("Switzerland");
        item.setSymbol("CHF");
        item.setName("Swiss Franc");
        item.setCode("CHF");
        item.setRate(0.92684714);

        dao.insert(item);

        item.setCountry("Taiwan");
        item.setSymbol("NT$");
        item.setName("New Taiwan Dollar");
        item.setCode("TWD");
        item.setRate(29.1331833);

        dao.insert(item);

        item.setCountry("Thai");
        item.setSymbol("฿");
        item.setName("Thai Baht");
        item.setCode("THB");
        item.setRate(31.33521352);

        dao.insert(item);

        item.setCountry("Tunisia");
        item.setSymbol("دينار");
        item.setName("Tunisian Dinar");
        item.setCode("TND");
        item.setRate(2.41188971);

        dao.insert(item);

        item.setCountry("Turkey");
        item.setSymbol("₺");
        item.setName("Turkish Lira");
        item.setCode("TRY");
        item.setRate(3.75176503);

        dao.insert(item);

        item.setCountry("U.A.E.");
        item.setSymbol("د.إ");
        item.setName("U.A.E. Dirham");
        item.setCode("AED");
        item.setRate(3.67105527);

        dao.insert(item);

        // The pound sterling entry and the Gibraltar entry further down hold nearly equal
        // literals, 0.71302249 and 0.71302346, but in separate rows. An edit to one does not carry
        // over to the other.
        item.setCountry("United Kingdom");
        item.setSymbol("£");
        item.setName("U.K. Pound Sterling");
        item.setCode("GBP");
        item.setRate(0.71302249);

        dao.insert(item);

        item.setCountry("Venezuela");
        item.setSymbol("Bs");
        item.setName("Venezuelan Bolivar Fuerte");
        item.setCode("VEF");
        item.setRate(23040.08726725);

        dao.insert(item);

        item.setCountry("Viet Nam");
        item.setSymbol("₫");
        item.setName("Vietnamese Dong");
        item.setCode("VND");
        item.setRate(22738.06195854);

        dao.insert(item);

        item.setCountry("Bulgaria");
        item.setSymbol("лв");
        item.setName("Bulgarian Lev");
        item.setCode("BGN");
        item.setRate(1.57596487);

        dao.insert(item);

        item.setCountry("Costa Rioa");
        item.setSymbol("₡");
        item.setName("Costa Rican Colón");
        item.setCode("CRC");
        item.setRate(567.37316351);

        dao.insert(item);

        item.setCountry("Botswana");
        item.setSymbol("P");
        item.setName("Botswana Pula");
        item.setCode("BWP");
        item.setRate(9.46135763);

        dao.insert(item);

        // XOF's 528.63518031 sits close to XAF's 528.57131894 from earlier, yet the two are
        // distinct rows with their own codes.
        item.setCountry("West Africa");
        item.setSymbol("CFA");
        item.setName("West African CFA Franc");
        item.setCode("XOF");
        item.setRate(528.63518031);

        dao.insert(item);

        item.setCountry("Moldova");
        item.setSymbol("L");
        item.setName("Moldova Lei");
        item.setCode("MDL");
        item.setRate(16.68285089);

        dao.insert(item);

        item.setCountry("Solomon Islands");
        item.setSymbol("Si$");
        item.setName("Solomon Islands dollar");
        item.setCode("SBD");
        item.setRate(7.70904476);

        dao.insert(item);

        item.setCountry("Laos");
        item.setSymbol("₭");
        item.setName("Lao kip");
        item.setCode("LAK");
        item.setRate(8209.09090909);

        dao.insert(item);

        item.setCountry("Cuba");
        item.setSymbol("₱");
        item.setName("Cuban peso");
        item.setCode("CUP");
        item.setRate(0.98939856);

        dao.insert(item);

        item.setCountry("Papua New Guinea");
        item.setSymbol("K");
        item.setName("Papua New Guinean kina");
        item.setCode("PGK");
        item.setRate(3.23798533);

        dao.insert(item);

        item.setCountry("Uzbekistan");
        // This row is inserted with an empty string as its symbol, as are the rows for Georgia,
        // Gibraltar and Macedonia.
        item.setSymbol("");
        item.setName("Uzbekistan Sum");
        item.setCode("UZS");
        item.setRate(8148.89083561);

        dao.insert(item);

        item.setCountry("Gambia");
        item.setSymbol("D");
        item.setName("Gambian dalasi");
        item.setCode("GMD");
        item.setRate(47.32436261);

        dao.insert(item);

        item.setCountry("Burundi");
        item.setSymbol("FBu");
        item.setName("Burundian franc");
        item.setCode("BIF");
        item.setRate(1742.87949922);

        dao.insert(item);

        item.setCountry("Angola");
        item.setSymbol("Kz");
        item.setName("Angolan kwanza");
        item.setCode("AOA");
        item.setRate(208.81875);

        dao.insert(item);

        item.setCountry("Guinea");
        item.setSymbol("FG");
        item.setName("Guinean franc");
        item.setCode("GNF");
        item.setRate(8933.42245989);

        dao.insert(item);

        item.setCountry("Cambodia");
        item.setSymbol("៛");
        item.setName("Cambodian riel");
        item.setCode("KHR");
        item.setRate(3996.53110048);

        dao.insert(item);

        item.setCountry("Belarus");
        item.setSymbol("Br");
        item.setName("Belarussian Ruble");
        item.setCode("BYN");
        item.setRate(1.96150097);

        dao.insert(item);


        item.setCountry("São Tomé and Príncipe");
        item.setSymbol("Db");
        item.setName("São Tomé and Príncipe Dobra");
        item.setCode("STN");
        item.setRate(20.20012092);

        dao.insert(item);

        item.setCountry("Albania");
        item.setSymbol("ALL");
        item.setName("Albanian lek");
        item.setCode("ALL");
        item.setRate(106.40107003);

        dao.insert(item);

        item.setCountry("Kenya");
        item.setSymbol("KSh");
        item.setName("Kenyan shilling");
        item.setCode("KES");
        item.setRate(100.17990465);

        dao.insert(item);

        // First of two Mauritania entries. This one has code MRO; the later one has MRU with a
        // slightly different rate and name casing, so country values repeat in this list.
        item.setCountry("Mauritania");
        item.setSymbol("UM");
        item.setName("Mauritanian Ouguiya");
        item.setCode("MRO");
        item.setRate(35.25488988);

        dao.insert(item);

        item.setCountry("Paraguay");
        item.setSymbol("₲");
        item.setName("Paraguayan Guaraní");
        item.setCode("PYG");
        item.setRate(5545.3010545);

        dao.insert(item);

        item.setCountry("Rwanda");
        item.setSymbol("FRw");
        item.setName("Rwandan franc");
        item.setCode("RWF");
        item.setRate(854.93858751);

        dao.insert(item);

        item.setCountry("Swaziland");
        item.setSymbol("L");
        item.setName("Swazi lilangeni");
        item.setCode("SZL");
        item.setRate(11.72727273);

        dao.insert(item);

        item.setCountry("Uganda");
        item.setSymbol("USh");
        item.setName("Ugandan shilling");
        item.setCode("UGX");
        item.setRate(3600.32327586);

        dao.insert(item);

        item.setCountry("Kazakhstan");
        item.setSymbol("₸");
        item.setName("Kazakhstani Tenge");
        item.setCode("KZT");
        item.setRate(319.39273255);

        dao.insert(item);

        item.setCountry("Liberia");
        item.setSymbol("L$");
        item.setName("Liberian dollar");
        item.setCode("LRD");
        item.setRate(126.07924528);

        dao.insert(item);

        item.setCountry("Syria");
        item.setSymbol("£");
        item.setName("Syrian pound");
        item.setCode("SYP");
        item.setRate(514.01538462);

        dao.insert(item);

        item.setCountry("Eritrea");
        item.setSymbol("Nfk");
        item.setName("Eritrean nakfa");
        item.setCode("ERN");
        item.setRate(14.93562807);

        dao.insert(item);

        item.setCountry("Vanuatu");
        item.setSymbol("VT");
        item.setName("Vanuatu vatu");
        item.setCode("VUV");
        item.setRate(106.66262291);

        dao.insert(item);

        item.setCountry("Bahrain");
        item.setSymbol("BD");
        item.setName("Bahrain Dinar");
        item.setCode("BHD");
        item.setRate(0.37587212);

        dao.insert(item);

        item.setCountry("Libya");
        item.setSymbol("LD");
        item.setName("Libyan Dinar");
        item.setCode("LYD");
        item.setRate(0.78565788);

        dao.insert(item);

        item.setCountry("Kyrgyzstan");
        item.setSymbol("Лв");
        item.setName("Kyrgyzstan Som");
        item.setCode("KGS");
        item.setRate(67.8485024);

        dao.insert(item);

        item.setCountry("Madagascar");
        item.setSymbol("Ar");
        item.setName("Malagasy ariary");
        item.setCode("MGA");
        // Written as a whole-number literal, like the USD rate of 1.
        item.setRate(3182);

        dao.insert(item);

        item.setCountry("Macau");
        item.setSymbol("MOP$");
        item.setName("Macanese pataca");
        item.setCode("MOP");
        item.setRate(7.9777937);

        dao.insert(item);

        item.setCountry("Nepal");
        item.setSymbol("Rs");
        item.setName("Nepalese Rupee");
        item.setCode("NPR");
        item.setRate(102.2041707);

        dao.insert(item);

        item.setCountry("Tajikistan");
        item.setSymbol("TJ");
        item.setName("Tajikistani Somoni");
        item.setCode("TJS");
        item.setRate(8.77980348);

        dao.insert(item);

        item.setCountry("El Salvador");
        item.setSymbol("₡");
        item.setName("Salvadoran colon");
        item.setCode("SVC");
        item.setRate(8.67142486);

        dao.insert(item);

        item.setCountry("Aruba");
        item.setSymbol("ƒ");
        item.setName("Aruban florin");
        item.setCode("AWG");
        item.setRate(1.76805842);

        dao.insert(item);

        item.setCountry("Zambia");
        item.setSymbol("ZK");
        item.setName("Zambian kwacha");
        item.setCode("ZMW");
        item.setRate(9.70685648);

        dao.insert(item);

        item.setCountry("Yemen");
        // Yemen and Iran both use ﷼ as their symbol, and Qatar's differs from it only by a
        // trailing dot.
        item.setSymbol("﷼");
        item.setName("Yemeni rial");
        item.setCode("YER");
        item.setRate(247.70907473);

        dao.insert(item);

        item.setCountry("Oman");
        item.setSymbol("ر.ع.");
        item.setName("Omani rial");
        item.setCode("OMR");
        item.setRate(0.38427623);

        dao.insert(item);

        item.setCountry("Barbados");
        item.setSymbol("Bds$");
        item.setName("Barbadian Dollar");
        item.setCode("BBD");
        item.setRate(1.99839801);

        dao.insert(item);

        item.setCountry("Iran");
        item.setSymbol("﷼");
        item.setName("Iranian rial");
        item.setCode("IRR");
        // The largest rates in the list, such as Iran's 37095.86201242 and Venezuela's
        // 23040.08726725, are given with up to eight decimals like the small ones. Nothing here
        // rounds or scales them before insert.
        item.setRate(37095.86201242);

        dao.insert(item);

        item.setCountry("Iraq");
        item.setSymbol("ع.د");
        item.setName("Iraqi dinar");
        item.setCode("IQD");
        item.setRate(1180.60070671);

        dao.insert(item);

        item.setCountry("Djibouti");
        item.setSymbol("Fdj");
        item.setName("Djiboutian franc");
        item.setCode("DJF");
        item.setRate(175.24783635);

        dao.insert(item);

        item.setCountry("Georgia");
        item.setSymbol("");
        item.setName("Georgian lari");
        item.setCode("GEL");
        item.setRate(2.42196448);

        dao.insert(item);

        item.setCountry("Seychelles");
        item.setSymbol("SR");
        item.setName("Seychelles rupee");
        item.setCode("SCR");
        item.setRate(13.32708416);

        dao.insert(item);

        item.setCountry("Qatar");
        item.setSymbol("﷼.");
        item.setName("Qatari Rial");
        item.setCode("QAR");
        item.setRate(3.63726312);

        dao.insert(item);

        item.setCountry("Gibraltar");
        item.setSymbol("");
        item.setName("Gibraltar pound");
        item.setCode("GIP");
        item.setRate(0.71302346);

        dao.insert(item);

        item.setCountry("Belize");
        item.setSymbol("$");
        item.setName("Belize dollar");
        item.setCode("BZD");
        item.setRate(1.99076446);

        dao.insert(item);

        item.setCountry("Congo");
        item.setSymbol("FC");
        item.setName("Congolese franc");
        item.setCode("CDF");
        item.setRate(1604.75504323);

        dao.insert(item);

        item.setCountry("Sierra Leone");
        item.setSymbol("Le");
        item.setName("Sierra Leonean leone");
        item.setCode("SLL");
        item.setRate(7716.16628176);

        dao.insert(item);

        item.setCountry("Tanzania");
        item.setSymbol("TSh");
        item.setName("Tanzanian shilling");
        item.setCode("TZS");
        item.setRate(2231.86372745);

        dao.insert(item);

        item.setCountry("Jordan");
        item.setSymbol("د.ا");
        item.setName("Jordanian Dinar");
        item.setCode("JOD");
        item.setRate(0.70717666);

        dao.insert(item);

        item.setCountry("Bolivia");
        item.setSymbol("Bs");
        item.setName("Bolivian Boliviano");
        item.setCode("BOB");
        item.setRate(6.86451891);

        dao.insert(item);

        item.setCountry("Sudan");
        item.setSymbol("ج.س.");
        item.setName("Sudanese pound");
        item.setCode("SDG");
        item.setRate(17.89555437);

        dao.insert(item);

        item.setCountry("Mozambique");
        item.setSymbol("MT");
        item.setName("Mozambican metical");
        item.setCode("MZN");
        item.setRate(61.08043876);

        dao.insert(item);

        item.setCountry("Mongolia");
        item.setSymbol("₮");
        item.setName("Mongolian togrog");
        item.setCode("MNT");
        item.setRate(2367.89510985);

        dao.insert(item);

        item.setCountry("Armenia");
        item.setSymbol("֏");
        item.setName("Armenia Dram");
        item.setCode("AMD");
        item.setRate(479.20675955);

        dao.insert(item);

        item.setCountry("Afghanistan");
        item.setSymbol("؋");
        item.setName("Afghan afghani");
        item.setCode("AFN");
        item.setRate(68.78229542);

        dao.insert(item);

        item.setCountry("Suriname");
        item.setSymbol("$");
        item.setName("Surinamese dollar");
        item.setCode("SRD");
        item.setRate(7.40327942);

        dao.insert(item);

        item.setCountry("Haiti");
        item.setSymbol("G");
        item.setName("Haitian gourde");
        item.setCode("HTG");
        item.setRate(63.39848197);

        dao.insert(item);

        item.setCountry("Tonga");
        item.setSymbol("T$");
        item.setName("Tongan paʻanga");
        item.setCode("TOP");
        item.setRate(2.15041514);

        dao.insert(item);

        item.setCountry("Brunei");
        item.setSymbol("B$");
        item.setName("Brunei Dollar");
        item.setCode("BND");
        item.setRate(1.31303333);

        dao.insert(item);

        item.setCountry("Mauritius");
        item.setSymbol("₨");
        item.setName("Mauritian Rupee");
        item.setCode("MUR");
        item.setRate(32.64726197);

        dao.insert(item);

        item.setCountry("Trinidad and Tobago");
        item.setSymbol("TT$");
        item.setName("Trinidadian Dollar");
        item.setCode("TTD");
        item.setRate(6.74189739);

        dao.insert(item);

        item.setCountry("Turkmenistan");
        item.setSymbol("m");
        item.setName("New Turkmenistan Manat");
        item.setCode("TMT");
        item.setRate(3.47953287);

        dao.insert(item);

        item.setCountry("Ethiopia");
        item.setSymbol("Br");
        item.setName("Ethiopian birr");
        item.setCode("ETB");
        item.setRate(27.1413485);

        dao.insert(item);

        item.setCountry("Cape Verde");
        item.setSymbol("Esc");
        item.setName("Cape Verde escudo");
        item.setCode("CVE");
        item.setRate(89.096);

        dao.insert(item);

        item.setCountry("Malawi");
        item.setSymbol("MK");
        item.setName("Malawian kwacha\t");
        item.setCode("MWK");
        item.setRate(717.28209532);

        dao.insert(item);

        item.setCountry("Nigeria");
        item.setSymbol("₦");
        item.setName("Nigerian Naira");
        item.setCode("NGN");
        item.setRate(304.12277999);

        dao.insert(item);

        item.setCountry("Ukraine");
        item.setSymbol("₴");
        item.setName("Ukrainian Hryvnia");
        item.setCode("UAH");
        item.setRate(26.98018742);

        dao.insert(item);

        item.setCountry("Macedonia");
        item.setSymbol("");
        item.setName("Macedonian denar");
        item.setCode("MKD");
        item.setRate(49.31221773);

        dao.insert(item);

        item.setCountry("Maldives");
        item.setSymbol("Rf");
        item.setName("Maldivian rufiyaa");
        item.setCode("MVR");
        item.setRate(15.31209899);

        dao.insert(item);

        item.setCountry("Dominican Republic");
        item.setSymbol("RD$");
        item.setName("Dominican Peso");
        item.setCode("DOP");
        item.setRate(48.69225);

        dao.insert(item);

        item.setCountry("Bangladesh");
        item.setSymbol("৳");
        item.setName("Bangladeshi taka");
        item.setCode("BDT");
        item.setRate(82.4880375);

        dao.insert(item);

        item.setCountry("Lebanon");
        item.setSymbol("ل.ل.");
        item.setName("Lebanese Pound");
        item.setCode("LBP");
        item.setRate(1509.30790501);

        dao.insert(item);

        item.setCountry("Comoros");
        item.setSymbol("CF");
        item.setName("Comoro franc");
        item.setCode("KMF");
        item.setRate(398.41402337);

        dao.insert(item);

        item.setCountry("Somalia");
        item.setSymbol("Sh.so.");
        item.setName("Somali shilling");
        item.setCode("SOS");
        item.setRate(572.98919568);

        dao.insert(item);

        item.setCountry("Saudi Arabia");
        item.setSymbol("SR");
        item.setName("Saudi Riyal");
        item.setCode("SAR");
        item.setRate(3.74845435);

        dao.insert(item);

        item.setCountry("Egypt");
        item.setSymbol("E£");
        item.setName("Egyptian Pound");
        item.setCode("EGP");
        item.setRate(17.62105569);

        dao.insert(item);

        item.setCountry("Uruguay");
        item.setSymbol("$U");
        item.setName("Uruguayan Peso");
        item.setCode("UYU");
        item.setRate(28.46615417);

        dao.insert(item);

        item.setCountry("Guyana");
        item.setSymbol("$");
        item.setName("Guyanese dollar");
        item.setCode("GYD");
        item.setRate(204.73680985);

        dao.insert(item);

        item.setCountry("South Sudan");
        item.setSymbol("£");
        item.setName("South Sudanese pound");
        item.setCode("SSP");
        item.setRate(130.70573508);

        dao.insert(item);

        item.setCountry("Lesotho");
        item.setSymbol("L");
        item.setName("Lesotho loti");
        item.setCode("LSL");
        item.setRate(11.73963457);

        dao.insert(item);

        item.setCountry("Samoa");
        item.setSymbol("$");
        item.setName("Samoan tala");
        item.setCode("WST");
        item.setRate(2.45886076);

        dao.insert(item);

        item.setCountry("Azerbaijan");
        item.setSymbol("m");
        item.setName("Azerbaijan Manat");
        item.setCode("AZN");
        item.setRate(1.69436709);

        dao.insert(item);

        item.setCountry("Nicaragua");
        item.setSymbol("C$");
        item.setName("Nicaraguan Córdoba");
        item.setCode("NIO");
        item.setRate(30.89547419);

        dao.insert(item);

        // Namibia's 11.72315789 sits near Swaziland's 11.72727273, Lesotho's 11.73963457 and South
        // Africa's 11.65246257. Each is its own row with its own literal.
        item.setCountry("Namibia");
        item.setSymbol("N$");
        item.setName("Namibian dollar");
        item.setCode("NAD");
        item.setRate(11.72315789);

        dao.insert(item);

        // Second Mauritania entry, code MRU. It is a separate insert call, not an update of the
        // earlier MRO row.
        item.setCountry("Mauritania");
        item.setSymbol("UM");
        item.setName("Mauritanian ouguiya");
        item.setCode("MRU");
        item.setRate(34.83941606);

        dao.insert(item);

        item.setCountry("Bosnia and Herzegovina");
        item.setSymbol("KM");
        item.setName("Bosnia and Herzegovina marka");
        item.setCode("BAM");
        item.setRate(1.56645881);

        dao.insert(item);

        item.setCountry("Algeria");
        item.setSymbol("دج");
        item.setName("Algerian Dinar");
        item.setCode("DZD");
        item.setRate(113.5038701);

        dao.insert(item);

        // The flag is written only after the final insert. If the process dies or an insert throws
        // partway through, the flag stays false, and the next run starts again from USD and calls
        // insert again for rows already written. How the DAO handles those repeats is up to it.
        SharedPreferences.Editor editor = setting.edit();
        editor.putBoolean(context.getString(R.string.pref_database_created), true);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // check made later in this process already sees true.
        editor.apply();

    }

    /**
     * Runs on the UI thread before doInBackground, so the dialog is up before any row is written.
     */
    @Override
    protected void onPreExecute()
    {
        // ProgressDialog.show both creates and displays the dialog with a fixed title and message.
        // The final false is the indeterminate flag, and this task never publishes progress.
        dialog = ProgressDialog.show(context, "Wait",
                "Please wait, loading values", false);
        dialog.show();
        super.onPreExecute();
    }

    /**
     * Runs on a worker thread; all database and preference work happens inside create. It returns
     * null, the only value the Void result type allows.
     */
    @Override
    protected Void doInBackground(Void... voids)
    {
        // Passes the field, so the context given to the constructor is the one the preferences and
        // the DAO use.
        create(context);
        return null;
    }

    /**
     * Receives the null that doInBackground returned; the argument carries nothing.
     */
    @Override
    protected void onPostExecute(Void aVoid)
    {
        // Runs on the UI thread after create() returns. The dialog was assigned in onPreExecute,
        // which always runs first, so it is set by this point. If the activity was destroyed
        // meanwhile (rotated or finished), its windows went with it and dismissing would throw.
        if (!((Activity) context).isDestroyed())
        {
            dialog.dismiss();
        }
        super.onPostExecute(aVoid);
    }
}
