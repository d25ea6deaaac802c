// Stand-in for Mixin's java agent: applies shifted_lens's mixins as their targets load.
package org.spongepowered.asm.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Started with {@code -javaagent:<stubs jar>=<config>[,<config>...]}, where each config is the
 * resource name of a mixin config such as {@code shifted_lens.mixins.json}.
 */
public final class MixinAgent implements ClassFileTransformer {
    /** One entry per applied mixin, as {@code mixin.Class -> target.Class}, in load order. */
    public static final List<String> APPLIED = new CopyOnWriteArrayList<>();

    private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
    private static final String SHADOW = "Lorg/spongepowered/asm/mixin/Shadow;";
    private static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";
    private static final String ONLY_IN = "Lnet/minecraftforge/api/distmarker/OnlyIn;";
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    private static final String CALLBACK_INFO_RETURNABLE = "org/spongepowered/asm/mixin/injection/callback/CallbackInfoReturnable";

    /** Target internal name to the mixins for it, in config order. */
    private final Map<String, List<MixinInfo>> mixins = new HashMap<>();

    private record MixinInfo(String name, byte[] bytes, Map<String, String> refmap) {
    }

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) {
        MixinAgent agent = new MixinAgent();
        for (String config : args == null ? new String[0] : args.split(",")) {
            agent.readConfig(ClassLoader.getSystemClassLoader(), config.trim());
        }
        inst.addTransformer(agent);
    }

    private void readConfig(ClassLoader loader, String config) {
        JsonObject json = readJson(loader, config);
        String pkg = json.get("package").getAsString();
        JsonObject mappings = json.has("refmap")
                ? readJson(loader, json.get("refmap").getAsString()).getAsJsonObject("mappings")
                : new JsonObject();
        // Only the "mixins" and "client" lists are read, and both are applied on either side.
        // Mixin applies "client" entries only on the client and also reads a "server" list.
        for (String list : new String[] {"mixins", "client"}) {
            if (!json.has(list)) {
                continue;
            }
            for (JsonElement entry : json.getAsJsonArray(list)) {
                String name = (pkg + "." + entry.getAsString()).replace('.', '/');
                byte[] bytes = Objects.requireNonNull(read(loader, name + ".class"), name);
                Map<String, String> refmap = new HashMap<>();
                if (mappings != null && mappings.has(name)) {
                    mappings.getAsJsonObject(name).entrySet().forEach(e -> refmap.put(e.getKey(), e.getValue().getAsString()));
                }
                ClassNode node = new ClassNode();
                new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
                // Targets come only from @Mixin's class literals. Its "targets" strings and its
                // priority are ignored, so mixins apply in config order.
                List<Type> targets = value(annotation(MIXIN, node.visibleAnnotations, node.invisibleAnnotations), "value");
                for (Type target : targets) {
                    this.mixins.computeIfAbsent(target.getInternalName(), k -> new ArrayList<>()).add(new MixinInfo(name, bytes, refmap));
                }
            }
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader != null && forOtherDist(bytes)) {
            // As Forge's dist cleaner refuses it: the class is defined with a superclass that cannot be found, named by the message.
            ClassWriter refused = new ClassWriter(0);
            refused.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, className, null,
                    "Attempted to load class " + className + " for invalid dist " + FMLEnvironment.dist, null);
            return refused.toByteArray();
        }
        List<MixinInfo> list = this.mixins.get(className);
        if (list == null) {
            return null;
        }
        try {
            ClassNode target = new ClassNode();
            new ClassReader(bytes).accept(target, ClassReader.SKIP_FRAMES);
            for (MixinInfo info : list) {
                apply(target, info);
            }
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS) {
                @Override
                protected String getCommonSuperClass(String type1, String type2) {
                    List<String> supers = superclasses(loader, type1);
                    for (String type : superclasses(loader, type2)) {
                        if (supers.contains(type)) {
                            return type;
                        }
                    }
                    return "java/lang/Object";
                }
            };
            target.accept(writer);
            byte[] result = writer.toByteArray();
            for (MixinInfo info : list) {
                APPLIED.add(info.name().replace('/', '.') + " -> " + className.replace('/', '.'));
            }
            return result;
        } catch (Throwable t) {
            // The JVM drops exceptions thrown by transformers without a word.
            System.err.println("Could not apply mixins to " + className);
            t.printStackTrace();
            // An error here leaves the class unchanged and loading goes on, whereas Mixin stops
            // with an error.
            return null;
        }
    }

    private static void apply(ClassNode target, MixinInfo info) {
        ClassNode mixin = new ClassNode();
        new ClassReader(info.bytes()).accept(new ClassRemapper(mixin, new SimpleRemapper(info.name(), target.name)), ClassReader.SKIP_FRAMES);

        for (String itf : mixin.interfaces) {
            if (!target.interfaces.contains(itf)) {
                target.interfaces.add(itf);
            }
        }
        for (FieldNode field : mixin.fields) {
            if (annotation(SHADOW, field.visibleAnnotations, field.invisibleAnnotations) == null) {
                target.fields.add(field);
            }
        }

        List<MethodNode> copied = new ArrayList<>();
        for (MethodNode method : mixin.methods) {
            if (method.name.equals("<init>") || method.name.equals("<clinit>") || (method.access & Opcodes.ACC_ABSTRACT) != 0
                    || annotation(SHADOW, method.visibleAnnotations, method.invisibleAnnotations) != null) {
                continue;
            }
            // Copied methods, injector handlers included, keep their own names and replace any
            // target method with the same name and descriptor. Mixin gives injector handlers new
            // names.
            target.methods.removeIf(m -> m.name.equals(method.name) && m.desc.equals(method.desc));
            target.methods.add(method);
            copied.add(method);
        }

        for (MethodNode handler : copied) {
            AnnotationNode inject = annotation(INJECT, handler.visibleAnnotations, handler.invisibleAnnotations);
            if (inject == null) {
                continue;
            }
            boolean cancellable = Boolean.TRUE.equals(value(inject, "cancellable"));
            for (String selector : MixinAgent.<List<String>>value(inject, "method")) {
                String mapped = info.refmap().getOrDefault(selector, selector);
                List<MethodNode> matches = target.methods.stream().filter(m -> !copied.contains(m) && matches(m, mapped)).toList();
                if (matches.isEmpty()) {
                    throw new IllegalStateException("No target method " + mapped + " for " + handler.name + " in " + target.name);
                }
                for (MethodNode method : matches) {
                    for (AnnotationNode at : MixinAgent.<List<AnnotationNode>>value(inject, "at")) {
                        inject(target, method, handler, value(at, "value"), cancellable);
                    }
                }
            }
        }

        // Instance initializers: what the mixin's constructor does after its super(...) call.
        for (MethodNode init : mixin.methods) {
            if (init.name.equals("<init>") && !constructorCall(init).owner.equals(target.name)) {
                for (MethodNode method : target.methods) {
                    if (method.name.equals("<init>") && !constructorCall(method).owner.equals(target.name)) {
                        method.instructions.insert(constructorCall(method), copy(init, constructorCall(init), lastReturn(init)));
                    }
                }
                break;
            }
        }
        // Static initializers: the mixin's <clinit> body, run after the target's own.
        for (MethodNode clinit : mixin.methods) {
            if (clinit.name.equals("<clinit>")) {
                MethodNode targetClinit = target.methods.stream().filter(m -> m.name.equals("<clinit>")).findFirst().orElse(null);
                if (targetClinit == null) {
                    targetClinit = new MethodNode(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
                    targetClinit.instructions.add(new InsnNode(Opcodes.RETURN));
                    target.methods.add(targetClinit);
                }
                targetClinit.instructions.insertBefore(lastReturn(targetClinit), copy(clinit, null, lastReturn(clinit)));
            }
        }
    }

    /** Whether the class is marked {@code @OnlyIn} for the side this run is not (the side is read only for such classes). */
    private static boolean forOtherDist(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        AnnotationNode onlyIn = annotation(ONLY_IN, node.visibleAnnotations, node.invisibleAnnotations);
        return onlyIn != null && !MixinAgent.<String[]>value(onlyIn, "value")[1].equals(FMLEnvironment.dist.name());
    }

    /** Selectors are {@code name} (every overload) or {@code name(desc)ret}; "<init>" picks constructors. */
    private static boolean matches(MethodNode method, String selector) {
        int paren = selector.indexOf('(');
        return paren < 0
                ? method.name.equals(selector)
                : method.name.equals(selector.substring(0, paren)) && method.desc.equals(selector.substring(paren));
    }

    private static void inject(ClassNode target, MethodNode method, MethodNode handler, String at, boolean cancellable) {
        boolean isStatic = (method.access & Opcodes.ACC_STATIC) != 0;
        Type[] args = Type.getArgumentTypes(method.desc);
        Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
        boolean passArgs = handlerArgs.length > 1;
        // The callback must be the handler's last parameter, after either no arguments or exactly
        // the target's. A handler that also captures locals, as Mixin allows, fails this check.
        if (passArgs && !Arrays.equals(args, Arrays.copyOf(handlerArgs, handlerArgs.length - 1))) {
            throw new IllegalStateException("Handler " + handler.name + handler.desc + " does not fit " + method.name + method.desc);
        }
        String callbackType = handlerArgs[handlerArgs.length - 1].getInternalName();
        Type returnType = Type.getReturnType(method.desc);
        int callback = method.maxLocals++;

        InsnList code = new InsnList();
        code.add(new TypeInsnNode(Opcodes.NEW, callbackType));
        code.add(new InsnNode(Opcodes.DUP));
        code.add(new LdcInsnNode(method.name));
        code.add(new InsnNode(cancellable ? Opcodes.ICONST_1 : Opcodes.ICONST_0));
        code.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, callbackType, "<init>", "(Ljava/lang/String;Z)V"));
        code.add(new VarInsnNode(Opcodes.ASTORE, callback));
        if (!isStatic) {
            code.add(new VarInsnNode(Opcodes.ALOAD, 0));
        }
        if (passArgs) {
            int local = isStatic ? 0 : 1;
            for (Type arg : args) {
                code.add(new VarInsnNode(arg.getOpcode(Opcodes.ILOAD), local));
                local += arg.getSize();
            }
        }
        code.add(new VarInsnNode(Opcodes.ALOAD, callback));
        int invoke = isStatic ? Opcodes.INVOKESTATIC : (handler.access & Opcodes.ACC_PRIVATE) != 0 ? Opcodes.INVOKESPECIAL : Opcodes.INVOKEVIRTUAL;
        code.add(new MethodInsnNode(invoke, target.name, handler.name, handler.desc));
        if (cancellable) {
            LabelNode proceed = new LabelNode();
            code.add(new VarInsnNode(Opcodes.ALOAD, callback));
            code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, CALLBACK_INFO, "isCancelled", "()Z"));
            code.add(new JumpInsnNode(Opcodes.IFEQ, proceed));
            if (returnType.getSort() != Type.VOID) {
                code.add(new VarInsnNode(Opcodes.ALOAD, callback));
                code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, CALLBACK_INFO_RETURNABLE, "getReturnValue", "()Ljava/lang/Object;"));
                unbox(code, returnType);
            }
            code.add(new InsnNode(returnType.getOpcode(Opcodes.IRETURN)));
            code.add(proceed);
        }

        switch (at) {
            case "HEAD" -> {
                if (method.name.equals("<init>")) {
                    method.instructions.insert(constructorCall(method), code);
                } else {
                    method.instructions.insert(code);
                }
            }
            case "TAIL" -> method.instructions.insertBefore(lastReturn(method), code);
            // Only HEAD and TAIL are supported here, so other Mixin injection points such as
            // RETURN or INVOKE throw.
            default -> throw new IllegalStateException("Unsupported @At(\"" + at + "\") on " + handler.name);
        }
    }

    /** Casts the Object on the stack to the return type, unboxing primitives. */
    private static void unbox(InsnList code, Type type) {
        String box = switch (type.getSort()) {
            case Type.BOOLEAN -> "java/lang/Boolean";
            case Type.CHAR -> "java/lang/Character";
            case Type.BYTE -> "java/lang/Byte";
            case Type.SHORT -> "java/lang/Short";
            case Type.INT -> "java/lang/Integer";
            case Type.FLOAT -> "java/lang/Float";
            case Type.LONG -> "java/lang/Long";
            case Type.DOUBLE -> "java/lang/Double";
            default -> null;
        };
        code.add(new TypeInsnNode(Opcodes.CHECKCAST, box != null ? box : type.getInternalName()));
        if (box != null) {
            code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, box, type.getClassName() + "Value", "()" + type.getDescriptor()));
        }
    }

    /** The constructor's own super(...) or this(...) call: the first <init> call not paired with a NEW. */
    private static MethodInsnNode constructorCall(MethodNode init) {
        int pending = 0;
        for (AbstractInsnNode insn : init.instructions) {
            if (insn.getOpcode() == Opcodes.NEW) {
                pending++;
            } else if (insn.getOpcode() == Opcodes.INVOKESPECIAL && ((MethodInsnNode) insn).name.equals("<init>")) {
                if (pending == 0) {
                    return (MethodInsnNode) insn;
                }
                pending--;
            }
        }
        throw new IllegalStateException("No super(...) call in a constructor");
    }

    private static AbstractInsnNode lastReturn(MethodNode method) {
        for (AbstractInsnNode insn = method.instructions.getLast(); insn != null; insn = insn.getPrevious()) {
            if (insn.getOpcode() >= Opcodes.IRETURN && insn.getOpcode() <= Opcodes.RETURN) {
                return insn;
            }
        }
        throw new IllegalStateException("No return in " + method.name);
    }

    /** Copies the instructions strictly between from (null: the start) and to. */
    private static InsnList copy(MethodNode method, AbstractInsnNode from, AbstractInsnNode to) {
        Map<LabelNode, LabelNode> labels = new HashMap<>();
        for (AbstractInsnNode insn : method.instructions) {
            if (insn instanceof LabelNode label) {
                labels.put(label, new LabelNode());
            }
        }
        InsnList copy = new InsnList();
        for (AbstractInsnNode insn = from == null ? method.instructions.getFirst() : from.getNext(); insn != to; insn = insn.getNext()) {
            copy.add(insn.clone(labels));
        }
        return copy;
    }

    private static List<String> superclasses(ClassLoader loader, String type) {
        List<String> chain = new ArrayList<>();
        while (type != null) {
            chain.add(type);
            byte[] bytes = read(loader, type + ".class");
            type = bytes == null ? null : new ClassReader(bytes).getSuperName();
        }
        return chain;
    }

    private static AnnotationNode annotation(String desc, List<AnnotationNode> visible, List<AnnotationNode> invisible) {
        return Stream.concat(Stream.ofNullable(visible).flatMap(List::stream), Stream.ofNullable(invisible).flatMap(List::stream))
                .filter(a -> a.desc.equals(desc))
                .findFirst()
                .orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(AnnotationNode annotation, String name) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(name)) {
                return (T) annotation.values.get(i + 1);
            }
        }
        return null;
    }

    private static JsonObject readJson(ClassLoader loader, String name) {
        byte[] bytes = Objects.requireNonNull(read(loader, name), name);
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] read(ClassLoader loader, String name) {
        try (InputStream in = (loader != null ? loader : ClassLoader.getSystemClassLoader()).getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
