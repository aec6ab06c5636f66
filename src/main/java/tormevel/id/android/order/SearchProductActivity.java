/*
 * Keeps one products list that searchProducts refills and the nested adapter reads directly. A
 * barcode seen by the camera is written into the search field on the UI thread, so it takes the
 * same path as typed text. The camera runs only through startCamera, stops on pause and is
 * released on destroy. Touching a row calls addProduct, which stores the line and closes with
 * RESULT_OK.
 */
package tormevel.id.android.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CameraSurfaceCallback;
import adapters.SearchProductViews;

import app.model.Order;
import app.model.Product;
import app.model.ProductHelper;
import app.order.OrderUtils;
import app.pos.OrderRepository;
import app.report2.AppUtils2;
import app.ui.adapters.FilterTextWatcher;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.ArrayList;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

/**
 * Product search of the item picker (extras "action" and "orderNumber", request code 100): the products
 * whose code, name, display name or SKU hold the typed text, or a code held to the camera. A product
 * touched goes into the order as one line, and the screen closes with RESULT_OK.
 */
public final class SearchProductActivity extends AutoLockActivity {
    public static final int DEFAULT_INDEX = 0;
    public SearchProductViews combinedBinding;
    public Order order;
    public CameraSource cameraSource;
    public final ArrayList products = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product);
        this.combinedBinding = new SearchProductViews((EditText) findViewById(R.id.searchProductEditText), (RecyclerView) findViewById(R.id.recyclerProduct),
                (RelativeLayout) findViewById(R.id.emptyProductLayout), (ImageView) findViewById(R.id.backButton));
        this.order = OrderUtils.findOrderByNumber(getIntent().getStringExtra("orderNumber"));
        this.combinedBinding.recyclerProduct.setLayoutManager(new LinearLayoutManager(this));
        this.combinedBinding.recyclerProduct.setAdapter(new ProductListAdapter(this));
        this.combinedBinding.searchProductEditText.addTextChangedListener(new FilterTextWatcher(this, 2));
        this.combinedBinding.backButton.setOnClickListener(view -> finish());
        BarcodeDetector detector = new BarcodeDetector.Builder(this).setBarcodeFormats(0).build();
        detector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // Called off the UI thread as the detector processes frames. Only the first
                // detected code is used, and the text is set on the UI thread because views may
                // only change there.
                SparseArray<Barcode> codes = detections.getDetectedItems();
                if (codes.size() != 0) {
                    String code = codes.valueAt(0).rawValue;
                    runOnUiThread(() -> combinedBinding.searchProductEditText.setText(code));
                }
            }
        });
        // Asks for a 640x480 preview with autofocus; the source is only built here and does not
        // run until startCamera.
        this.cameraSource = new CameraSource.Builder(this, detector).setRequestedPreviewSize(640, 480).setAutoFocusEnabled(true).build();
        ((SurfaceView) findViewById(R.id.cameraView)).getHolder().addCallback(new CameraSurfaceCallback(this, 0));
        // Runs the search once with an empty query so the list and empty view are set before
        // anything is typed.
        searchProducts("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped on every pause so the camera is not held in the background; the built source can
        // be started again.
        this.cameraSource.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release frees the source for good, so it happens only at destroy, not on pause.
        this.cameraSource.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and 0 is PackageManager.PERMISSION_GRANTED; the
        // request code is not compared.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            startCamera();
        }
    }

    public final void startCamera() {
        try {
            this.cameraSource.start(((SurfaceView) findViewById(R.id.cameraView)).getHolder());
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
    }

    /** The products the query matches; the empty view shows when none does. */
    public final void searchProducts(String query) {
        // Refilled in place rather than replaced, because the adapter reads this same list through
        // the activity.
        this.products.clear();
        this.products.addAll(ProductHelper.searchProductCodes(query, this.order));
        this.combinedBinding.emptyProductLayout.setVisibility(this.products.isEmpty() ? View.VISIBLE : View.GONE);
        this.combinedBinding.recyclerProduct.getAdapter().notifyDataSetChanged();
    }

    /** Puts one of the product into the order and closes the search. */
    public final void addProduct(Product product) {
        // A new repository is made for each add, and setResult comes before finish so the caller
        // receives RESULT_OK.
        OrderRepository.addDefaultLineItem(new OrderRepository(this), this.order, product);
        setResult(RESULT_OK);
        finish();
    }

    /** One row a product: its name and price; a touch adds it. */
    public static final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final SearchProductActivity activity;

        public ProductListAdapter(SearchProductActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getItemCount() {
            // Reads the activity's list on each call, so the count matches whatever searchProducts
            // last loaded.
            return this.activity.products.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // A plain TextView is the whole row, at least 48dp tall and as wide as the list.
            row.setMinHeight(AppUtils2.dpToPx(48));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Product product = (Product) this.activity.products.get(position);
            // Falls back to the code when the name is null or empty: a product named "" with code
            // "A12" shows "A12", two spaces, then its formatted price.
            String name = TextUtils.isEmpty(product.getName()) ? product.getCode() : product.getName();
            ((TextView) holder.itemView).setText(name + "  " + AppUtils2.formatAmount(product.price));
            // Set again on every bind because rows are reused, so a touch adds the product now
            // bound to that row.
            holder.itemView.setOnClickListener(view -> this.activity.addProduct(product));
        }
    }
}
