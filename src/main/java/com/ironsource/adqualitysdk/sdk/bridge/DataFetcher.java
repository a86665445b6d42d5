package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataFetcher {
    // Counters that drive the parity checks in the methods below.
    private static int flowCounter;
    private static int flowParity = 1;

    private static char[] cipherTable;
    private static char cipherGridSize;
    private final String baseUrl;
    private final String path;
    private final int maxRecords;
    private final UrlCache cache;

    public interface ListCallback {
        void onResult(List<JsonRecord> records);
    }

    public interface StatusCallback {
        void onStatus(int status);
    }

    public DataFetcher(String baseUrl, String path, UrlCache cache) {
        this(baseUrl, path, cache, (byte) 0);
    }

    public static String resolveUrl(DataFetcher dataFetcher, JsonRecord record) {
        int i = flowCounter + 117;
        flowParity = i % 128;
        int i2 = i % 2;
        String url = dataFetcher.buildUrl(record);
        int i3 = flowParity + 19;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return url;
    }

    public static int getMaxRecords(DataFetcher fetcher) {
        int i = flowCounter;
        int i2 = i + 51;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i + 67;
        flowParity = i4 % 128;
        int i5 = i4 % 2;
        return fetcher.maxRecords;
    }

    public static String getSignedUrl(DataFetcher fetcher) {
        int i = flowCounter + 1;
        flowParity = i % 128;
        int i2 = i % 2;
        String signedUrl = fetcher.buildSignedUrl();
        int i3 = flowCounter + 119;
        flowParity = i3 % 128;
        int i4 = i3 % 2;
        return signedUrl;
    }

    public static UrlCache getCache(DataFetcher fetcher) {
        int i = flowCounter + 63;
        flowParity = i % 128;
        int i2 = i % 2;
        UrlCache urlCache = fetcher.cache;
        if (i2 == 0) {
            throw null;
        }
        return urlCache;
    }

    private String buildUrl(JsonRecord record) {
        int i = flowCounter + 31;
        flowParity = i % 128;
        int i2 = i % 2;
        String key = prependPath(record.getId());
        int i3 = flowParity + 123;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return key;
    }

    private DataFetcher(String baseUrl, String path, UrlCache cache, byte b) {
        this.path = path;
        this.maxRecords = 10000;
        this.baseUrl = baseUrl;
        this.cache = cache;
    }

    public static String composeUrl(DataFetcher fetcher, String suffix) {
        int i = flowCounter + 79;
        flowParity = i % 128;
        if (i % 2 == 0) {
            fetcher.prependPath(suffix);
            throw null;
        }
        String key = fetcher.prependPath(suffix);
        int i2 = flowCounter + 81;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        return key;
    }

    public static JsonRecord fromJson(JSONObject json) {
        JsonRecord record = new JsonRecord(json);
        int i = flowCounter + 113;
        flowParity = i % 128;
        int i2 = i % 2;
        return record;
    }

    // Decodes a string with a grid cipher that substitutes characters in pairs.
    private static String decode(int length, String encoded, byte shift) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = cipherTable;
            char size = cipherGridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int index = PairCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    PairCipherState.first = chars[index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = CodecUtil.wrap(PairCipherState.firstRow, size, 1, size);
                            PairCipherState.secondRow = CodecUtil.wrap(PairCipherState.secondRow, size, 1, size);
                            int i2 = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int i3 = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            int i4 = PairCipherState.index;
                            output[i4] = table[i2];
                            output[i4 + 1] = table[i3];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = CodecUtil.wrap(PairCipherState.firstColumn, size, 1, size);
                            PairCipherState.secondColumn = CodecUtil.wrap(PairCipherState.secondColumn, size, 1, size);
                            int i2 = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int i3 = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            int i4 = PairCipherState.index;
                            output[i4] = table[i2];
                            output[i4 + 1] = table[i3];
                        } else {
                            int i2 = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                            int i3 = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                            int i4 = PairCipherState.index;
                            output[i4] = table[i2];
                            output[i4 + 1] = table[i3];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    public final void fetchAsync(final JsonRecord record) {
        final DataFetcher fetcher = this;
        UrlCache.getHandler().post(new ResolveTask() {
            @Override
            public final void execute() {
                DataFetcher.getCache(fetcher).remove(DataFetcher.resolveUrl(fetcher, record));
            }
        });
        int i = flowCounter + 59;
        flowParity = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private String buildSignedUrl() {
        StringBuilder builder = new StringBuilder()
                .append(decode(14 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                "",
                (byte) (TextUtils.indexOf("", "", 0, 0) + 10)).intern()).append(this.baseUrl);
        int i = View.getDefaultSize(0, 0) + 1;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String signedUrl = PayloadBuilder.build(decode(i, "", (byte) (22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))),
                builder);
        int i1 = flowParity + 87;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return signedUrl;
    }

    private String prependPath(String suffix) {
        String key = new StringBuilder().append(this.path).append(suffix).toString();
        int i = flowCounter + 71;
        flowParity = i % 128;
        int i2 = i % 2;
        return key;
    }

    public final void fetchList(int count, ListCallback listCallback) {
        UrlCache.getHandler().post(new FetchListTask(this, count, listCallback));
        int i1 = flowCounter + 59;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
    }

    public final void fetchStatus(StatusCallback statusCallback) {
        UrlCache.getHandler().post(new FetchStatusTask(this, statusCallback));
        int i = flowCounter + 65;
        flowParity = i % 128;
        int i2 = i % 2;
    }

    public final void sendRequest(final JsonRecord record, final ResolveTask resolveTask) {
        final DataFetcher fetcher = this;
        UrlCache.getHandler().post(new ResolveTask() {
            private static int taskParity = 1;
            private static int taskCounter;
            private static int[] keySchedule = {};

            // Decodes a string stored as pairs of 32-bit blocks with a 16-round Feistel network.
            private static String decodeBlocks(int[] blocks, int length) {
                synchronized (BlockCipherState.lock) {
                    char[] quad = new char[4];
                    char[] output = new char[blocks.length << 1];
                    int[] keys = keySchedule.clone();
                    BlockCipherState.position = 0;
                    while (true) {
                        int position = BlockCipherState.position;
                        if (position >= blocks.length) {
                            return new String(output, 0, length);
                        }
                        int block = blocks[position];
                        char c = quad[0] = (char) (block >> 16);
                        char c1 = quad[1] = (char) block;
                        char c2 = quad[2] = (char) (blocks[position + 1] >> 16);
                        position++;
                        char c3 = quad[3] = (char) blocks[position];
                        BlockCipherState.left = (c << 16) + c1;
                        BlockCipherState.right = (c2 << 16) + c3;
                        BlockCipherState.permuteKeys(keys);
                        for (int round = 0; round < 16; round++) {
                            BlockCipherState.right = BlockCipherState.round(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                            int swap = BlockCipherState.left;
                            BlockCipherState.left = BlockCipherState.right;
                            BlockCipherState.right = swap;
                        }
                        int swap = BlockCipherState.left;
                        BlockCipherState.left = BlockCipherState.right;
                        BlockCipherState.right = swap;
                        BlockCipherState.right = swap ^ keys[16];
                        BlockCipherState.left ^= keys[17];
                        int savedPosition = BlockCipherState.position;
                        int left = BlockCipherState.left;
                        quad[0] = (char) (left >>> 16);
                        quad[1] = (char) left;
                        int right = BlockCipherState.right;
                        quad[2] = (char) (right >>> 16);
                        quad[3] = (char) right;
                        BlockCipherState.permuteKeys(keys);
                        int current = BlockCipherState.position;
                        output[current << 1] = quad[0];
                        output[(current << 1) + 1] = quad[1];
                        output[(current << 1) + 2] = quad[2];
                        output[(current << 1) + 3] = quad[3];
                        BlockCipherState.position = current + 2;
                    }
                }
            }

            @Override
            public final void execute() {
                int i2 = taskParity + 53;
                taskCounter = i2 % 128;
                int i3 = i2 % 2;
                if (DataFetcher.getCache(fetcher)
                        .getSize(DataFetcher.composeUrl(fetcher,
                        decodeBlocks(new int[]{}, -android.os.Process.getGidForName("")).intern()))
                        <= DataFetcher.getMaxRecords(fetcher)) {
                    String url = DataFetcher.resolveUrl(fetcher, record);
                    if (TextUtils.isEmpty(url)) {
                        SdkLogger.log(DataFetcher.getSignedUrl(fetcher),
                                decodeBlocks(new int[]{},
                                12 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
                                decodeBlocks(new int[]{}, 45 - (KeyEvent.getMaxKeyCode() >> 16))
                                .intern(), true);
                        return;
                    }
                    String json;
                    try {
                        json = record.toJson().toString();
                    } catch (JSONException e) {
                        return;
                    }
                    SdkLogger.logWithPayload(DataFetcher.getSignedUrl(fetcher),
                            decodeBlocks(new int[]{},
                            12 - TextUtils.getTrimmedLength("")).intern(),
                            decodeBlocks(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15).intern(),
                            json, true);
                    DataFetcher.getCache(fetcher).put(url, json);
                    int i4 = taskCounter + 73;
                    taskParity = i4 % 128;
                    int i5 = i4 % 2;
                }
                ResolveTask task = resolveTask;
                if (task != null) {
                    int i4 = taskParity + 91;
                    taskCounter = i4 % 128;
                    int i5 = i4 % 2;
                    ThreadRunner.post(task);
                    if (i5 != 0) {
                        throw null;
                    }
                }
            }
        });
        int i = flowCounter + 75;
        flowParity = i % 128;
        if (i % 2 == 0) {
            int trap = 62 / 0;
        }
    }

    static {
        cipherGridSize = '\u0004';
        cipherTable = new char[]{};
    }
}
