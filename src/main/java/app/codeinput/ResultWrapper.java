package app.codeinput;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;

import app.article.detail.ActionClickListener;
import app.callbacks2.BaseActivity;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.CodeInputBinding;
import kotlin.Function;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The code entry screen: the user types the code that was sent to the address given under the
 * "email" extra (the reference), and the submit button (ActionClickListener kind 8) checks it with
 * the backend. A code that checks out closes the screen with RESULT_OK; any other answer is shown.
 */
public final class ResultWrapper extends BaseActivity {
    public CodeInputBinding screen;
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CodeInputViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    /** The address the code was sent to; null when the starter passed none. */
    public String referenceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = CodeInputBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());
        referenceId = getIntent().getStringExtra("email");
        screen.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        screen.submitButton.setOnClickListener(new ActionClickListener(this, 8));
    }

    /** The answer to one check: status 200 closes the screen as done, anything else is shown. */
    public static final class ResultCallback extends Lambda implements Function1 {
        public final ResultWrapper activity;

        public ResultCallback(ResultWrapper activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object obj) {
            ApiResult result = (ApiResult) obj;
            if (result instanceof ApiResult.Success) {
                BaseResponse response = (BaseResponse) ((ApiResult.Success) result).data;
                if (response.getStatus() == 200) {
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
                }
            } else if (result instanceof ApiResult.Error) {
                CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, true, true);
            } else if (result instanceof ApiResult.Failure) {
                CommonUtilsKt.showMessage(activity, activity.getString(R.string.no_internet_connection), true, true);
            }
            return Unit.INSTANCE;
        }
    }

    /** Hands each value the check's LiveData emits to its callback. */
    public static final class ResultObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public ResultObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public void onChanged(Object value) {
            function.invoke(value);
        }

        @Override
        public Function<?> getFunctionDelegate() {
            return function;
        }
    }
}
