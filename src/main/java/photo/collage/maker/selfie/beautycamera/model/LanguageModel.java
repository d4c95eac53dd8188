/*
 * Describes one language entry as a nullable integer flag plus a required name and code, with
 * value equality over all three. The constructor rejects a null name or code before it assigns
 * anything, and the getters return the fields unchanged.
 */
package photo.collage.maker.selfie.beautycamera.model;

import common.ui.CommonHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {

    @Nullable
    private final Integer flag;
    @NotNull
    private final String languageName;
    @NotNull
    private final String languageCode;

    public LanguageModel(@Nullable Integer flag, @NotNull String languageName, @NotNull String languageCode) {
        // Intrinsics.checkNotNullParameter throws a NullPointerException that names the parameter,
        // so a null name or code never reaches the fields.
        Intrinsics.checkNotNullParameter(languageName, "languageName");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        this.flag = flag;
        this.languageName = languageName;
        this.languageCode = languageCode;
    }

    @Nullable
    public final Integer getFlag() {
        return this.flag;
    }

    @NotNull
    public final String getLanguageCode() {
        return this.languageCode;
    }

    @NotNull
    public final String getLanguageName() {
        return this.languageName;
    }

    @Override
    @NotNull
    public String toString() {
        return "LanguageModel(flag=" + flag + ", languageName=" + languageName + ", languageCode=" + languageCode + ")";
    }

    /**
     * Matches on flag, name and code in that order; two null flags count as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) obj;
        if (!Intrinsics.areEqual(flag, languageModel.flag)) {
            return false;
        }
        if (!Intrinsics.areEqual(languageName, languageModel.languageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(languageCode, languageModel.languageCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null flag contributes 0. The flag term times 31, the number 31 and the name go to
        // CommonHelpers.combineHashString, and the language code's hash is added to what that call
        // returns.
        Integer flag = this.flag;
        return this.languageCode.hashCode() + CommonHelpers.combineHashString((flag == null ? 0 : flag.hashCode()) * 31, 31, this.languageName);
    }
}
