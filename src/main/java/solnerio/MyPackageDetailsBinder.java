/*
 * Binds the result of a package-details request into MyPackagesDetailsActivity's binding. Each
 * call first reveals the details layout and hides the progress bar, then shows the message of an
 * ApiResult.Error or fills the screen from an ApiResult.Success. The success path sets the name,
 * price, transaction id and remaining days or an expired label. It decides which service cards and
 * dividers show, fills the per-service texts, and builds three sections from the calculation list
 * filtered by type "0", "1" and "2". Type "1" and "2" entries also go to the activity's adapter
 * and labAdapter with summed amounts. Detail fields are read null-safely, but binding must already
 * be set.
 */
package solnerio;


import app.support.CommonUtilsKt;

import kotlin.Unit;

import app.ssl.ApiResult;

import app.ui.binding.PackageCalculationBaseBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import logging.Logger2;

import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.myPackagesDetails.MyPackageDetailCalculation;
import com.ixrevio.entities.solbeTia.myPackagesDetails.MyPackageDetailContent;
import com.ixrevio.entities.solbeTia.myPackagesDetails.MyPackageDetailData;
import com.ixrevio.entities.solbeTia.myPackagesDetails.MyPackagesDetailRes;
import com.ixrevio.ui.solbeTia.myPackages.myPackagesDetails.MyPackagesDetailsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only the activity; binding, adapter and labAdapter are read from it each time invoke runs.
 */
public final class MyPackageDetailsBinder extends Lambda implements Function1 {
  public final MyPackagesDetailsActivity $activity;

  public MyPackageDetailsBinder(MyPackagesDetailsActivity myPackagesDetailsActivity) {
    super(1);
    this.$activity = myPackagesDetailsActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    MyPackagesDetailsActivity activity = this.$activity;
    PackageCalculationBaseBinding packageCalculationBaseBinding = activity.binding;
    // Every binding read below is checked again and throws UninitializedPropertyAccessException
    // when binding is unset; the matching else branches close these nested checks at the end of
    // the method.
    if (packageCalculationBaseBinding != null) {
      // Runs before the result type is checked, so an error, or any value that is neither Error
      // nor Success, still shows the details layout and hides the progress bar.
      packageCalculationBaseBinding.detailsLayout.setVisibility(0);
      PackageCalculationBaseBinding packageCalculationBaseBinding2 = activity.binding;
      if (packageCalculationBaseBinding2 != null) {
        packageCalculationBaseBinding2.progressBar.setVisibility(8);
        if (obj instanceof ApiResult.Error) {
          // The error path only shows the message; the detail views keep whatever text they
          // already had.
          CommonUtilsKt.showMessage(activity, ((ApiResult.Error) obj).message, false, false);
        } else if (obj instanceof ApiResult.Success) {
          ApiResult.Success success = (ApiResult.Success) obj;
          // The body is cast to MyPackagesDetailRes; the details it returns may be null, and from
          // here each field read falls back to "", null or 0 instead of failing.
          MyPackageDetailData myPackageDetails = ((MyPackagesDetailRes) success.data).getMyPackageDetails();
          PackageCalculationBaseBinding packageCalculationBaseBinding3 = activity.binding;
          if (packageCalculationBaseBinding3 != null) {
            // Fallback for a missing name, so primaryLabel gets an empty string rather than null.
            String str = "";
            String name = myPackageDetails != null ? myPackageDetails.getName() : null;
            packageCalculationBaseBinding3.primaryLabel.setText(name != null ? name : str);
            PackageCalculationBaseBinding packageCalculationBaseBinding4 = activity.binding;
            if (packageCalculationBaseBinding4 != null) {
              // A TextView given null shows empty text, so a missing price clears dateText.
              packageCalculationBaseBinding4.dateText.setText(myPackageDetails != null ? myPackageDetails.getPriceStr() : null);
              PackageCalculationBaseBinding packageCalculationBaseBinding5 = activity.binding;
              if (packageCalculationBaseBinding5 != null) {
                // The transaction id is formatted into the transaction_id_3 string resource and is
                // passed as null when the details are missing.
                packageCalculationBaseBinding5.secondaryLabel.setText(activity.getString(R.string.transaction_id_3, myPackageDetails != null ? myPackageDetails.getTransactionId() : null));
                // Fallback for daysLeft, used only by the log line near the end.
                long j10 = 0;
                String validity = myPackageDetails != null ? myPackageDetails.getValidity() : null;
                // validity is a numeric string: null, or missing details, count as "0", and text
                // Long.parseLong cannot read throws NumberFormatException out of invoke. A
                // validity larger than daysLeft shows the difference as remaining days; otherwise
                // the package shows as expired.
                if (Long.parseLong(validity != null ? validity : "0") > (myPackageDetails != null ? myPackageDetails.getDaysLeft() : 0L)) {
                  String validity2 = myPackageDetails != null ? myPackageDetails.getValidity() : null;
                  // Example: validity "30" and daysLeft 12 give 18 and the remaining_days text
                  // with "18"; daysLeft 29 gives 1 and the singular remaining_day text.
                  long parseLong = Long.parseLong(validity2 != null ? validity2 : "0") - (myPackageDetails != null ? myPackageDetails.getDaysLeft() : 0L);
                  PackageCalculationBaseBinding packageCalculationBaseBinding6 = activity.binding;
                  if (packageCalculationBaseBinding6 != null) {
                    packageCalculationBaseBinding6.footerLabel.setText(parseLong == 1 ? activity.getString(R.string.remaining_day, String.valueOf(parseLong)) : activity.getString(R.string.remaining_days, String.valueOf(parseLong)));
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                  }
                } else {
                  // Reached when validity is not above daysLeft, for example "30" with 30, or when
                  // both fall back to 0.
                  PackageCalculationBaseBinding packageCalculationBaseBinding7 = activity.binding;
                  if (packageCalculationBaseBinding7 != null) {
                    packageCalculationBaseBinding7.footerLabel.setText(activity.getString(R.string.expired_));
                    PackageCalculationBaseBinding packageCalculationBaseBinding8 = activity.binding;
                    if (packageCalculationBaseBinding8 != null) {
                      // Only this expired branch sets footerLabel's colour, to the red colour
                      // resource.
                      packageCalculationBaseBinding8.footerLabel.setTextColor(ContextCompat.getColor(activity, R.color.red));
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("screen");
                      throw null;
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                  }
                }
                PackageCalculationBaseBinding packageCalculationBaseBinding9 = activity.binding;
                if (packageCalculationBaseBinding9 != null) {
                  Integer generalistCount = myPackageDetails != null ? myPackageDetails.getGeneralistConsultationCount() : null;
                  // Each card follows its count: a null or non-positive count hides it (8), a
                  // positive one shows it (0); firstCard uses the generalist count.
                  packageCalculationBaseBinding9.firstCard.setVisibility((generalistCount != null ? generalistCount : 0) > 0 ? 0 : 8);
                  PackageCalculationBaseBinding packageCalculationBaseBinding10 = activity.binding;
                  if (packageCalculationBaseBinding10 != null) {
                    Integer specialistCount = myPackageDetails != null ? myPackageDetails.getSpecialistConsultationCount() : null;
                    packageCalculationBaseBinding10.thirdCard.setVisibility((specialistCount != null ? specialistCount : 0) > 0 ? 0 : 8);
                    PackageCalculationBaseBinding packageCalculationBaseBinding11 = activity.binding;
                    if (packageCalculationBaseBinding11 != null) {
                      Integer labsCount = myPackageDetails != null ? myPackageDetails.getLabsCount() : null;
                      // secondCard follows the labs count, so a package with 0 labs hides it,
                      // while thirdCard above follows the specialist count.
                      packageCalculationBaseBinding11.secondCard.setVisibility((labsCount != null ? labsCount : 0) > 0 ? 0 : 8);
                      PackageCalculationBaseBinding packageCalculationBaseBinding12 = activity.binding;
                      if (packageCalculationBaseBinding12 != null) {
                        Integer generalistCount2 = myPackageDetails != null ? myPackageDetails.getGeneralistConsultationCount() : null;
                        // The dividers reuse the card counts: dividerTop shows with the generalist
                        // count, dividerBottom with the specialist count.
                        packageCalculationBaseBinding12.dividerTop.setVisibility((generalistCount2 != null ? generalistCount2 : 0) > 0 ? 0 : 8);
                        PackageCalculationBaseBinding packageCalculationBaseBinding13 = activity.binding;
                        if (packageCalculationBaseBinding13 != null) {
                          Integer specialistCount2 = myPackageDetails != null ? myPackageDetails.getSpecialistConsultationCount() : null;
                          packageCalculationBaseBinding13.dividerBottom.setVisibility((specialistCount2 != null ? specialistCount2 : 0) > 0 ? 0 : 8);
                          // Null details or a null content list skip the description loop, leaving
                          // typeText, titleText and valueText unchanged.
                          if (myPackageDetails != null) {
                            List<MyPackageDetailContent> content = myPackageDetails.getContent();
                            if (content != null) {
                              Iterator it = content.iterator();
                              while (it.hasNext()) {
                                MyPackageDetailContent myPackageDetailContent = (MyPackageDetailContent) it.next();
                                // Entries with a null slug are skipped, and slugs other than the
                                // three below set nothing.
                                String slug = myPackageDetailContent.getSlug();
                                if (slug != null) {
                                  // The hash code narrows to a candidate and equals confirms it; a
                                  // different string with the same hash takes the continue path.
                                  // break leaves only the switch, so the loop moves on either way,
                                  // and when two entries share a slug the later one's details win.
                                  switch (slug.hashCode()) {
                                    case -997953231:
                                      if (slug.equals("specialist")) {
                                        PackageCalculationBaseBinding packageCalculationBaseBinding14 = activity.binding;
                                        if (packageCalculationBaseBinding14 != null) {
                                          // "specialist" details go to typeText.
                                          packageCalculationBaseBinding14.typeText.setText(myPackageDetailContent.getDetails());
                                          break;
                                        } else {
                                          Intrinsics.throwUninitializedPropertyAccessException("screen");
                                          throw null;
                                        }
                                      } else {
                                        continue;
                                      }
                                    case -166730117:
                                      if (slug.equals("consultant")) {
                                        PackageCalculationBaseBinding packageCalculationBaseBinding15 = activity.binding;
                                        if (packageCalculationBaseBinding15 != null) {
                                          // "consultant" details go to titleText.
                                          packageCalculationBaseBinding15.titleText.setText(myPackageDetailContent.getDetails());
                                          break;
                                        } else {
                                          Intrinsics.throwUninitializedPropertyAccessException("screen");
                                          throw null;
                                        }
                                      } else {
                                        continue;
                                      }
                                    case 106893:
                                      if (slug.equals("lab")) {
                                        PackageCalculationBaseBinding packageCalculationBaseBinding16 = activity.binding;
                                        if (packageCalculationBaseBinding16 != null) {
                                          // "lab" details go to valueText.
                                          packageCalculationBaseBinding16.valueText.setText(myPackageDetailContent.getDetails());
                                          break;
                                        } else {
                                          Intrinsics.throwUninitializedPropertyAccessException("screen");
                                          throw null;
                                        }
                                      } else {
                                        continue;
                                      }
                                  }
                                }
                              }
                              Unit unit = Unit.INSTANCE;
                            }
                          }
                          PackageCalculationBaseBinding packageCalculationBaseBinding17 = activity.binding;
                          if (packageCalculationBaseBinding17 != null) {
                            // The per-service value strings go to subtitleText (generalist),
                            // codeText (specialist) and labelText (lab); null shows empty.
                            packageCalculationBaseBinding17.subtitleText.setText(myPackageDetails != null ? myPackageDetails.getGeneralistVal() : null);
                            PackageCalculationBaseBinding packageCalculationBaseBinding18 = activity.binding;
                            if (packageCalculationBaseBinding18 != null) {
                              packageCalculationBaseBinding18.codeText.setText(myPackageDetails != null ? myPackageDetails.getSpecialistVal() : null);
                              PackageCalculationBaseBinding packageCalculationBaseBinding19 = activity.binding;
                              if (packageCalculationBaseBinding19 != null) {
                                packageCalculationBaseBinding19.labelText.setText(myPackageDetails != null ? myPackageDetails.getLabVal() : null);
                                // First of three passes over the calculation list, each keeping
                                // the entries whose type equals one string; Intrinsics.areEqual is
                                // null-safe, so an entry with a null type is never kept. The list
                                // is read from the details again for each pass.
                                List<MyPackageDetailCalculation> calculation = myPackageDetails != null ? myPackageDetails.getCalculation() : null;
                                List mList;
                                if (calculation != null) {
                                  Collection arrayList = new ArrayList();
                                  Iterator it2 = calculation.iterator();
                                  while (it2.hasNext()) {
                                    Object next = it2.next();
                                    if (Intrinsics.areEqual(((MyPackageDetailCalculation) next).getType(), "0")) {
                                      arrayList.add(next);
                                    }
                                  }
                                  // The filter builds a new list and leaves the details' own
                                  // calculation list as it was.
                                  mList = (List) arrayList;
                                } else {
                                  mList = null;
                                }
                                // No details, no calculation list, or no type "0" entry all hide
                                // footerLayout.
                                if (mList == null || mList.isEmpty()) {
                                  PackageCalculationBaseBinding packageCalculationBaseBinding20 = activity.binding;
                                  if (packageCalculationBaseBinding20 != null) {
                                    packageCalculationBaseBinding20.footerLayout.setVisibility(8);
                                  } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                  }
                                } else {
                                  PackageCalculationBaseBinding packageCalculationBaseBinding21 = activity.binding;
                                  if (packageCalculationBaseBinding21 != null) {
                                    // Shown only when at least one type "0" entry exists, which
                                    // the get(0) calls below rely on.
                                    packageCalculationBaseBinding21.footerLayout.setVisibility(0);
                                    PackageCalculationBaseBinding packageCalculationBaseBinding22 = activity.binding;
                                    if (packageCalculationBaseBinding22 != null) {
                                      // Only the first type "0" entry is shown: its quantity fills
                                      // make_sure_you_have, and its own amount is formatted by its
                                      // getPriceStr into statusText.
                                      packageCalculationBaseBinding22.noteText.setText(activity.getString(R.string.make_sure_you_have,
                                          String.valueOf(((MyPackageDetailCalculation) mList.get(0)).getQuantity())));
                                      PackageCalculationBaseBinding packageCalculationBaseBinding23 = activity.binding;
                                      if (packageCalculationBaseBinding23 != null) {
                                        packageCalculationBaseBinding23.statusText.setText(((MyPackageDetailCalculation) mList.get(0)).getPriceStr(String.valueOf(((MyPackageDetailCalculation) mList.get(0)).getAmount())));
                                      } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                      }
                                    } else {
                                      Intrinsics.throwUninitializedPropertyAccessException("screen");
                                      throw null;
                                    }
                                  } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                  }
                                }
                                // Second pass: type "1" entries control headerLayout, fill
                                // activity.adapter and give the total in amountText.
                                List<MyPackageDetailCalculation> calculation2 = myPackageDetails != null ? myPackageDetails.getCalculation() : null;
                                List mList2;
                                if (calculation2 != null) {
                                  Collection arrayList2 = new ArrayList();
                                  Iterator it3 = calculation2.iterator();
                                  while (it3.hasNext()) {
                                    Object next2 = it3.next();
                                    if (Intrinsics.areEqual(((MyPackageDetailCalculation) next2).getType(), "1")) {
                                      arrayList2.add(next2);
                                    }
                                  }
                                  mList2 = (List) arrayList2;
                                } else {
                                  mList2 = null;
                                }
                                if (mList2 == null || mList2.isEmpty()) {
                                  PackageCalculationBaseBinding packageCalculationBaseBinding24 = activity.binding;
                                  if (packageCalculationBaseBinding24 != null) {
                                    packageCalculationBaseBinding24.headerLayout.setVisibility(8);
                                  } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                  }
                                } else {
                                  PackageCalculationBaseBinding packageCalculationBaseBinding25 = activity.binding;
                                  if (packageCalculationBaseBinding25 != null) {
                                    packageCalculationBaseBinding25.headerLayout.setVisibility(0);
                                    // The filtered list, in its original order, is handed to
                                    // activity.adapter before the total is computed.
                                    activity.adapter.submitList(mList2);
                                    PackageCalculationBaseBinding packageCalculationBaseBinding26 = activity.binding;
                                    if (packageCalculationBaseBinding26 != null) {
                                      // The first entry's getPriceStr formats the total for the
                                      // whole type "1" group.
                                      MyPackageDetailCalculation myPackageDetailCalculation = (MyPackageDetailCalculation) mList2.get(0);
                                      Iterator it4 = mList2.iterator();
                                      int i10 = 0;
                                      while (it4.hasNext()) {
                                        MyPackageDetailCalculation myPackageDetailCalculation2 = (MyPackageDetailCalculation) it4.next();
                                        String amount = myPackageDetailCalculation2.getAmount();
                                        // Amounts are integer strings summed as int: "100", "250"
                                        // and null give 350. A null amount counts as 0, text such
                                        // as "99.5" makes Integer.parseInt throw
                                        // NumberFormatException, and a sum past Integer.MAX_VALUE
                                        // wraps around to negative.
                                        i10 += Integer.parseInt(amount != null ? amount : "0");
                                      }
                                      packageCalculationBaseBinding26.amountText.setText(myPackageDetailCalculation.getPriceStr(String.valueOf(i10)));
                                    } else {
                                      Intrinsics.throwUninitializedPropertyAccessException("screen");
                                      throw null;
                                    }
                                  } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                  }
                                }
                                // Third pass: type "2" entries control actionsLayout, fill
                                // labAdapter and give the total in summaryText, in the same way as
                                // the type "1" pass.
                                List<MyPackageDetailCalculation> calculation3 = myPackageDetails != null ? myPackageDetails.getCalculation() : null;
                                List mList3;
                                if (calculation3 != null) {
                                  Collection arrayList3 = new ArrayList();
                                  Iterator it5 = calculation3.iterator();
                                  while (it5.hasNext()) {
                                    Object next3 = it5.next();
                                    if (Intrinsics.areEqual(((MyPackageDetailCalculation) next3).getType(), "2")) {
                                      arrayList3.add(next3);
                                    }
                                  }
                                  mList3 = (List) arrayList3;
                                } else {
                                  mList3 = null;
                                }
                                if (mList3 == null || mList3.isEmpty()) {
                                  PackageCalculationBaseBinding packageCalculationBaseBinding27 = activity.binding;
                                  if (packageCalculationBaseBinding27 != null) {
                                    packageCalculationBaseBinding27.actionsLayout.setVisibility(8);
                                  } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                  }
                                } else {
                                  PackageCalculationBaseBinding packageCalculationBaseBinding28 = activity.binding;
                                  if (packageCalculationBaseBinding28 != null) {
                                    packageCalculationBaseBinding28.actionsLayout.setVisibility(0);
                                    // Type "2" entries go to labAdapter, a different adapter from
                                    // the one given the type "1" list.
                                    activity.labAdapter.submitList(mList3);
                                    PackageCalculationBaseBinding packageCalculationBaseBinding29 = activity.binding;
                                    if (packageCalculationBaseBinding29 != null) {
                                      MyPackageDetailCalculation myPackageDetailCalculation3 = (MyPackageDetailCalculation) mList3.get(0);
                                      Iterator it6 = mList3.iterator();
                                      int i11 = 0;
                                      while (it6.hasNext()) {
                                        MyPackageDetailCalculation myPackageDetailCalculation4 = (MyPackageDetailCalculation) it6.next();
                                        String amount2 = myPackageDetailCalculation4.getAmount();
                                        // Same summing rule and failure cases as the type "1"
                                        // total.
                                        i11 += Integer.parseInt(amount2 != null ? amount2 : "0");
                                      }
                                      packageCalculationBaseBinding29.summaryText.setText(myPackageDetailCalculation3.getPriceStr(String.valueOf(i11)));
                                    } else {
                                      Intrinsics.throwUninitializedPropertyAccessException("screen");
                                      throw null;
                                    }
                                  } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                  }
                                }
                                // Logs daysLeft through Logger2, or 0 when the details are
                                // missing.
                                Logger2.tree.info("DAYSSSSSSS ====> " + (myPackageDetails != null ? myPackageDetails.getDaysLeft() : j10));
                              } else {
                                // From here each else branch closes one of the nested binding
                                // checks opened above, innermost first.
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                              }
                            } else {
                              Intrinsics.throwUninitializedPropertyAccessException("screen");
                              throw null;
                            }
                          } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                          }
                        } else {
                          Intrinsics.throwUninitializedPropertyAccessException("screen");
                          throw null;
                        }
                      } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                      }
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("screen");
                      throw null;
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("screen");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("screen");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
          }
        }
        // Reached for Error, Success and any other argument once binding passed its checks.
        return Unit.INSTANCE;
      } else {
        // binding was set at the first read but not at the second.
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
      }
    } else {
      // binding was never set: this throws before any view is changed.
      Intrinsics.throwUninitializedPropertyAccessException("screen");
      throw null;
    }
  }
}
